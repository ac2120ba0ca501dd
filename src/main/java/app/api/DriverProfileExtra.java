/*
 * Wire message 405 holding a driver's profile settings: company data, geocoding and unit choices,
 * tariffs, feature switches and payout state. mergeFieldFrom sets one field per tag and appends to
 * the repeated lists. isInitialized and writeTo check the same eleven required fields, and
 * appendFieldsTo marks those fields with a trailing '*'. writeTo emits the id at tag 1 and then
 * the fields in tag order, throwing RequiredFieldException at the first required field that is
 * null. Primitive fields are written only when non-zero or true, so false or zero reads back the
 * same as absent.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.CurrencyCode;
import app.model3.DistanceUnit;
import app.model3.MapsServiceType;
import app.model3.Identifier;
import app.model3.Location;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class DriverProfileExtra implements Message2 {
    /**
     * Required, tag 2. It is the first field writeTo checks, so a null here fails before any other
     * field follows the id.
     */
    public String companyName;
    /**
     * Repeated, tag 25. It stays null until the first document is merged.
     */
    public ArrayList<ProfileDocument> companyDocuments;
    public String geocodeRegion;
    public String geocodeSource;
    public String geocodeLanguage;
    /**
     * Required, tag 14. It travels as DistanceUnit.code and is rebuilt through
     * DistanceUnit.fromCode.
     */
    public DistanceUnit measurement;
    /**
     * Required, tag 15. It travels as CurrencyCode.code and is rebuilt through
     * CurrencyCode.fromCode.
     */
    public CurrencyCode currency;
    public Location lastLocation;
    /**
     * Repeated, tag 21. Merged elements are appended in arrival order.
     */
    public ArrayList<Identifier> paymentGatewayIds;
    public Boolean canChangeProfile;
    /**
     * Required, tag 24, read and written as a 64-bit integer.
     */
    public Long timeZoneOffset;
    public Boolean requiredDriverPicture;
    public Boolean requiredCarPicture;
    /**
     * Repeated, tag 28. A null list means no tariff was received.
     */
    public ArrayList<Tariff> tariffs;
    /**
     * Required, tag 29. It travels as Environment.code.
     */
    public Environment serviceSpace;
    /**
     * Optional, tag 30. Codes 0 to 3 map to INCOMPLETE, WAITING_FOR_REVIEW, APPROVED and REJECTED,
     * and any other code leaves this null.
     */
    public ReviewStatus payoutStatus;
    /**
     * Tag 31. Only true is written, so false and absent both read back as false.
     */
    public boolean alwaysAllowJobs;
    /**
     * Required, tag 32, read and written as a 64-bit integer.
     */
    public Long maxWorkingRadius;
    /**
     * Required, tag 33.
     */
    public Boolean radarSupport;
    /**
     * Tag 34. It is written only when non-zero, so 0 is indistinguishable from not sent.
     */
    public long debugLocationsUntil;
    public boolean canSendCredits;
    /**
     * Tag 36, one integer per element. An unknown code is stored as a null entry, and writeTo
     * skips null entries.
     */
    public ArrayList<FeatureFlag> debugTraps;
    /**
     * Tag 37. A value of 0 is never written and reads back as 0.
     */
    public long minimumBalanceAmountForJobs;
    /**
     * Required, tag 38. It is the last required field writeTo checks.
     */
    public Boolean heatmapSupport;
    /**
     * Repeated, tag 39, holding MapsServiceType codes. Null elements are skipped on write.
     */
    public ArrayList<MapsServiceType> usePlatformGeoServices;
    public String emergencyPhone;
    /** Whether going online needs an offer on an enabled channel (DriverMainPresenter.canGoOnline); not on the wire as shown, null = not required. */
    public Boolean requiresChannel;
    /**
     * Tag 41. A value of 0 is not written.
     */
    public int maxWaypointsCount;
    /**
     * Tags 42 and 43 hold this flag and the next one; each is written only when true.
     */
    public boolean stripeConnectEnabled;
    public boolean stripeConnectOnboardingCompleted;

    public DriverProfileExtra() {
    }

    @Override // java.lang.Object
    public String toString() {
        TextBuilder formatter = new TextBuilder();
        appendFieldsTo(formatter, ThemeVariant.STYLE_PRIMARY);
        return formatter.toString();
    }

    @Override
    public void appendFieldsTo(TextBuilder formatter, ThemeVariant chain) {
        formatter.append("DriverProfileExtra{");
        // When chain.hasDefault() is true, no field is printed and the output is just
        // 'DriverProfileExtra{..}'.
        if (chain.hasDefault()) {
            formatter.append("..}");
            return;
        }
        // Labels ending in '*' are exactly the fields isInitialized requires. The number beside
        // each label equals the tag that mergeFieldFrom reads that field from.
        k4_2 appender = new k4_2(3, formatter, chain);
        appender.h(2, "companyName*", Redaction.redactText(1, this.companyName));
        // Fields print in tag order, not declaration order: for example, geocodeSource (11) comes
        // before geocodeRegion (13).
        appender.h(11, "geocodeSource", Redaction.redactText(1, this.geocodeSource));
        appender.h(12, "geocodeLanguage", Redaction.redactText(1, this.geocodeLanguage));
        appender.h(13, "geocodeRegion", Redaction.redactText(1, this.geocodeRegion));
        appender.f("measurement*", 14, Redaction.redactValue(1, this.measurement));
        appender.f("currency*", 15, Redaction.redactValue(1, this.currency));
        appender.d(19, "lastLocation", Redaction.redactMessage(this.lastLocation));
        appender.e("paymentGatewayIds", Redaction.redactMessages(this.paymentGatewayIds), 21);
        appender.f("canChangeProfile*", 22, Redaction.redactValue(1, this.canChangeProfile));
        appender.f("timeZoneOffset*", 24, Redaction.redactValue(1, this.timeZoneOffset));
        appender.e("companyDocuments", Redaction.redactMessages(this.companyDocuments), 25);
        appender.f("requiredDriverPicture*", 26, Redaction.redactValue(1, this.requiredDriverPicture));
        appender.f("requiredCarPicture*", 27, Redaction.redactValue(1, this.requiredCarPicture));
        appender.e("tariffs", Redaction.redactMessages(this.tariffs), 28);
        appender.f("serviceSpace*", 29, Redaction.redactValue(1, this.serviceSpace));
        appender.f("payoutStatus", 30, Redaction.redactValue(1, this.payoutStatus));
        PrintHelper.appendBoolean(this.alwaysAllowJobs, 1, appender, 31, "alwaysAllowJobs");
        appender.f("maxWorkingRadius*", 32, Redaction.redactValue(1, this.maxWorkingRadius));
        appender.f("radarSupport*", 33, Redaction.redactValue(1, this.radarSupport));
        appender.f("debugLocationsUntil", 34, Redaction.redactValue(1, this.debugLocationsUntil));
        PrintHelper.appendBoolean(this.canSendCredits, 1, appender, 35, "canSendCredits");
        appender.g("debugTraps", Redaction.redactList(this.debugTraps), 36);
        appender.f("minimumBalanceAmountForJobs", 37, Redaction.redactValue(1, this.minimumBalanceAmountForJobs));
        appender.f("heatmapSupport*", 38, Redaction.redactValue(1, this.heatmapSupport));
        appender.g("usePlatformGeoServices", Redaction.redactList(this.usePlatformGeoServices), 39);
        appender.h(40, "emergencyPhone", Redaction.redactText(1, this.emergencyPhone));
        PrintHelper.appendInt(this.maxWaypointsCount, 1, appender, 41, "maxWaypointsCount");
        PrintHelper.appendBoolean(this.stripeConnectEnabled, 1, appender, 42, "stripeConnectEnabled");
        PrintHelper.appendBoolean(this.stripeConnectOnboardingCompleted, 1, appender, 43, "stripeConnectOnboardingCompleted");
        formatter.append("}");
    }

    @Override
    public int getId() {
        return 405;
    }

    @Override
    public boolean isInitialized() {
        boolean initialized = true;
        // This is the same set of eleven fields that writeTo refuses to skip. For example, a
        // profile missing only heatmapSupport returns false here.
        if (!(this.companyName != null && this.measurement != null && this.currency != null && this.canChangeProfile != null && this.timeZoneOffset != null && this.requiredDriverPicture != null && this.requiredCarPicture != null && this.serviceSpace != null && this.maxWorkingRadius != null && this.radarSupport != null && this.heatmapSupport != null)) {
            initialized = false;
        }
        return initialized;
    }

    @Override
    public boolean mergeFieldFrom(MessageReader in, BaseViewController provider, int tag) throws IOException {
        // Each case reads exactly one value for its tag. A repeated scalar tag overwrites the
        // earlier value, so the last occurrence wins.
        switch (tag) {
            case 2:
                this.companyName = in.readString();
                return true;
            case 11:
                this.geocodeSource = in.readString();
                return true;
            case 12:
                this.geocodeLanguage = in.readString();
                return true;
            case 13:
                this.geocodeRegion = in.readString();
                return true;
            case 14:
                this.measurement = DistanceUnit.fromCode(in.readInt32());
                return true;
            case 15:
                this.currency = CurrencyCode.fromCode(in.readInt32());
                return true;
            case 19:
                this.lastLocation = (Location) in.readMessage(provider);
                return true;
            case 21:
                // Lists are created lazily, so a list stays null when its tag never arrives; the
                // same pattern holds for tags 25, 28, 36 and 39.
                if (this.paymentGatewayIds == null) {
                    this.paymentGatewayIds = new ArrayList();
                }
                this.paymentGatewayIds.add((Identifier) in.readMessage(provider));
                return true;
            case 22:
                this.canChangeProfile = in.readBool();
                return true;
            case 24:
                this.timeZoneOffset = in.readInt64();
                return true;
            case 25:
                if (this.companyDocuments == null) {
                    this.companyDocuments = new ArrayList();
                }
                this.companyDocuments.add((ProfileDocument) in.readMessage(provider));
                return true;
            case 26:
                this.requiredDriverPicture = in.readBool();
                return true;
            case 27:
                this.requiredCarPicture = in.readBool();
                return true;
            case 28:
                if (this.tariffs == null) {
                    this.tariffs = new ArrayList();
                }
                this.tariffs.add((Tariff) in.readMessage(provider));
                return true;
            case 29:
                this.serviceSpace = Environment.fromCode(in.readInt32());
                return true;
            case 30:
                // The code is mapped by this switch. Code 2 gives APPROVED, and code 7 gives null,
                // which also clears any status set by an earlier tag-30 field.
                int code = in.readInt32();
                ReviewStatus status = null;
                switch (code) {
                    case 0:
                        status = ReviewStatus.INCOMPLETE;
                        break;
                    case 1:
                        status = ReviewStatus.WAITING_FOR_REVIEW;
                        break;
                    case 2:
                        status = ReviewStatus.APPROVED;
                        break;
                    case 3:
                        status = ReviewStatus.REJECTED;
                        break;
                }
                this.payoutStatus = status;
                return true;
            case 31:
                this.alwaysAllowJobs = in.readBool();
                return true;
            case 32:
                this.maxWorkingRadius = in.readInt64();
                return true;
            case 33:
                this.radarSupport = in.readBool();
                return true;
            case 34:
                this.debugLocationsUntil = in.readInt64();
                return true;
            case 35:
                this.canSendCredits = in.readBool();
                return true;
            case 36:
                if (this.debugTraps == null) {
                    this.debugTraps = new ArrayList();
                }
                // Any code other than 0 or 1 still appends, as null, so the list grows by one for
                // every tag-36 value read.
                ArrayList<FeatureFlag> traps = this.debugTraps;
                int trapCode = in.readInt32();
                FeatureFlag trap = null;
                switch (trapCode) {
                    case 0:
                        trap = FeatureFlag.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP;
                        break;
                    case 1:
                        trap = FeatureFlag.OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING;
                        break;
                }
                traps.add(trap);
                return true;
            case 37:
                this.minimumBalanceAmountForJobs = in.readInt64();
                return true;
            case 38:
                this.heatmapSupport = in.readBool();
                return true;
            case 39:
                if (this.usePlatformGeoServices == null) {
                    this.usePlatformGeoServices = new ArrayList();
                }
                this.usePlatformGeoServices.add(MapsServiceType.fromCode(in.readInt32()));
                return true;
            case 40:
                this.emergencyPhone = in.readString();
                return true;
            case 41:
                this.maxWaypointsCount = in.readInt32();
                return true;
            case 42:
                this.stripeConnectEnabled = in.readBool();
                return true;
            case 43:
                this.stripeConnectOnboardingCompleted = in.readBool();
                return true;
            default:
                // Unknown tags return false and read nothing from in.
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter out, boolean tryNestedObject, Class cls) throws IOException {
        // A cls other than null or this class is rejected before anything is written.
        if (cls != null && !cls.equals(DriverProfileExtra.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverProfileExtra.class), " does not extends ", String.valueOf(cls)));
        } else {
            // The id goes out first. A later RequiredFieldException therefore leaves the id and
            // every field before the failing one already written to out.
            out.writeEnum(1, 405);
            Class target = (cls == null || !cls.equals(DriverProfileExtra.class)) ? cls : null;
            // Both accepted cls values leave target null, so the field writing below runs.
            if (target == null) {
                String companyName = this.companyName;
                // Required fields are checked as nested conditions in tag order, and the first
                // null one decides the exception. For example, with both currency and radarSupport
                // null, the exception names currency.
                if (companyName != null) {
                    out.writeString(2, companyName);
                    String geocodeSource = this.geocodeSource;
                    if (geocodeSource != null) {
                        out.writeString(11, geocodeSource);
                    }
                    String geocodeLanguage = this.geocodeLanguage;
                    if (geocodeLanguage != null) {
                        out.writeString(12, geocodeLanguage);
                    }
                    String geocodeRegion = this.geocodeRegion;
                    if (geocodeRegion != null) {
                        out.writeString(13, geocodeRegion);
                    }
                    DistanceUnit distanceUnit = this.measurement;
                    if (distanceUnit != null) {
                        // Enums are written as their integer code, the value that mergeFieldFrom
                        // passes to fromCode.
                        out.writeInt32(14, distanceUnit.code);
                        CurrencyCode currencyCode = this.currency;
                        if (currencyCode != null) {
                            out.writeInt32(15, currencyCode.code);
                            Location location = this.lastLocation;
                            if (location != null) {
                                // tryNestedObject decides whether the nested class is passed to
                                // writeGroup; the same rule applies to every message-valued field
                                // below.
                                out.writeGroup(19, tryNestedObject, tryNestedObject ? Location.class : null, location);
                            }
                            ArrayList<Identifier> gatewayIds = this.paymentGatewayIds;
                            if (gatewayIds != null) {
                                for (Identifier item : gatewayIds) {
                                    out.writeGroup(21, tryNestedObject, tryNestedObject ? Identifier.class : null, item);
                                }
                            }
                            Boolean canChangeProfile = this.canChangeProfile;
                            if (canChangeProfile != null) {
                                out.writeBool(22, canChangeProfile.booleanValue());
                                Long timeZoneOffset = this.timeZoneOffset;
                                if (timeZoneOffset != null) {
                                    out.writeInt64(24, timeZoneOffset.longValue());
                                    ArrayList<ProfileDocument> documents = this.companyDocuments;
                                    if (documents != null) {
                                        for (ProfileDocument document : documents) {
                                            out.writeGroup(25, tryNestedObject, tryNestedObject ? ProfileDocument.class : null, document);
                                        }
                                    }
                                    Boolean requiredDriverPicture = this.requiredDriverPicture;
                                    if (requiredDriverPicture != null) {
                                        out.writeBool(26, requiredDriverPicture.booleanValue());
                                        Boolean requiredCarPicture = this.requiredCarPicture;
                                        if (requiredCarPicture != null) {
                                            out.writeBool(27, requiredCarPicture.booleanValue());
                                            ArrayList<Tariff> tariffList = this.tariffs;
                                            if (tariffList != null) {
                                                for (Tariff tariff : tariffList) {
                                                    out.writeGroup(28, tryNestedObject, tryNestedObject ? Tariff.class : null, tariff);
                                                }
                                            }
                                            Environment space = this.serviceSpace;
                                            if (space != null) {
                                                out.writeInt32(29, space.code);
                                                ReviewStatus reviewStatus = this.payoutStatus;
                                                if (reviewStatus != null) {
                                                    // The status is written from ReviewStatus.value,
                                                    // while mergeFieldFrom turns the read code back into
                                                    // a status with its own switch.
                                                    out.writeInt32(30, reviewStatus.value);
                                                }
                                                // Primitive booleans are written only when true,
                                                // matching the false they hold before any merge.
                                                if (this.alwaysAllowJobs) {
                                                    out.writeBool(31, this.alwaysAllowJobs);
                                                }
                                                Long maxWorkingRadius = this.maxWorkingRadius;
                                                if (maxWorkingRadius != null) {
                                                    out.writeInt64(32, maxWorkingRadius.longValue());
                                                    Boolean radarSupport = this.radarSupport;
                                                    if (radarSupport != null) {
                                                        out.writeBool(33, radarSupport.booleanValue());
                                                        long debugLocationsUntil = this.debugLocationsUntil;
                                                        // Zero longs are skipped, and 0 is also the value
                                                        // the field holds before any merge.
                                                        if (debugLocationsUntil != 0) {
                                                            out.writeInt64(34, debugLocationsUntil);
                                                        }
                                                        if (this.canSendCredits) {
                                                            out.writeBool(35, this.canSendCredits);
                                                        }
                                                        ArrayList<FeatureFlag> traps = this.debugTraps;
                                                        if (traps != null) {
                                                            for (FeatureFlag trap : traps) {
                                                                // Null entries left by unknown codes are dropped
                                                                // here, so reading and then writing can shorten the
                                                                // list.
                                                                if (trap != null) {
                                                                    out.writeInt32(36, trap.value);
                                                                }
                                                            }
                                                        }
                                                        long minimumBalance = this.minimumBalanceAmountForJobs;
                                                        if (minimumBalance != 0) {
                                                            out.writeInt64(37, minimumBalance);
                                                        }
                                                        Boolean heatmapSupport = this.heatmapSupport;
                                                        if (heatmapSupport != null) {
                                                            out.writeBool(38, heatmapSupport.booleanValue());
                                                            ArrayList<MapsServiceType> geoServices = this.usePlatformGeoServices;
                                                            if (geoServices != null) {
                                                                for (MapsServiceType geoService : geoServices) {
                                                                    if (geoService != null) {
                                                                        out.writeInt32(39, geoService.code);
                                                                    }
                                                                }
                                                            }
                                                            String emergencyPhone = this.emergencyPhone;
                                                            if (emergencyPhone != null) {
                                                                out.writeString(40, emergencyPhone);
                                                            }
                                                            int maxWaypointsCount = this.maxWaypointsCount;
                                                            if (maxWaypointsCount != 0) {
                                                                out.writeEnum(41, maxWaypointsCount);
                                                            }
                                                            if (this.stripeConnectEnabled) {
                                                                out.writeBool(42, this.stripeConnectEnabled);
                                                            }
                                                            if (this.stripeConnectOnboardingCompleted) {
                                                                out.writeBool(43, this.stripeConnectOnboardingCompleted);
                                                            }
                                                        } else {
                                                            // Each else branch names the required field whose
                                                            // null check failed, matching the nesting above from
                                                            // the innermost out.
                                                            throw new RequiredFieldException("DriverProfileExtra", "heatmapSupport");
                                                        }
                                                    } else {
                                                        throw new RequiredFieldException("DriverProfileExtra", "radarSupport");
                                                    }
                                                } else {
                                                    throw new RequiredFieldException("DriverProfileExtra", "maxWorkingRadius");
                                                }
                                            } else {
                                                throw new RequiredFieldException("DriverProfileExtra", "serviceSpace");
                                            }
                                        } else {
                                            throw new RequiredFieldException("DriverProfileExtra", "requiredCarPicture");
                                        }
                                    } else {
                                        throw new RequiredFieldException("DriverProfileExtra", "requiredDriverPicture");
                                    }
                                } else {
                                    throw new RequiredFieldException("DriverProfileExtra", "timeZoneOffset");
                                }
                            } else {
                                throw new RequiredFieldException("DriverProfileExtra", "canChangeProfile");
                            }
                        } else {
                            throw new RequiredFieldException("DriverProfileExtra", "currency");
                        }
                    } else {
                        throw new RequiredFieldException("DriverProfileExtra", "measurement");
                    }
                } else {
                    throw new RequiredFieldException("DriverProfileExtra", "companyName");
                }
            }
        }
    }
}
