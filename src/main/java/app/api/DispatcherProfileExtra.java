/*
 * Dispatcher profile message holding settings such as the name, geocoding options, currency, time
 * zone, tariffs, working zones, payment methods and feature flags, keyed by tags 1 to 39.
 * mergeFrom handles one tag per call, assigning scalars or appending to the five repeated fields.
 * writeTo emits type id 525 followed by every set field in ascending tag order. Five fields are
 * required: isInitialized reports whether they are set, and writeTo throws on the first one that
 * is missing. appendFields renders all fields in the same tag order for toString.
 */
package app.api;

import app.model3.CurrencyCode;
import app.model3.Circle;
import app.model3.DistanceUnit;
import app.model3.Identifier;
import app.model3.MapsServiceType;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DispatcherProfileExtra implements Message2 {

    public Circle obsoleteWorkingArea;
    /**
     * Boxed so that null means never received; isInitialized requires it, and writeTo writes it
     * even when the offset is 0.
     */
    public Long timeZoneOffset;
    /**
     * Repeated enum field (tag 33) of MapsServiceType values; like the other lists, it stays null
     * until its first tag arrives.
     */
    public ArrayList usePlatformGeoServices;
    /**
     * Boxed for the same reason as timeZoneOffset: false is a real value that is still written,
     * while null fails isInitialized.
     */
    public Boolean heatmapSupport;
    /**
     * Holds VehicleType2 values from tag 29, one per occurrence.
     */
    public ArrayList limitedVehicleTypes;
    /**
     * Holds Tariff messages from tag 22 and writes them back in list order.
     */
    public ArrayList tariffs;
    /**
     * Holds WorkingZone messages from tag 39; the single obsoleteWorkingZone field uses tag 37
     * instead.
     */
    public ArrayList workingZones;
    /**
     * Holds PaymentMethod4 values from tag 27; null entries are skipped when writing.
     */
    public ArrayList paymentMethods;
    public CurrencyCode currency;
    public DistanceUnit measurement;
    public Environment serviceSpace;
    public Identifier defaultTariffId;
    public WorkingZone obsoleteWorkingZone;
    public String countryCode;
    public String geocodeLanguage;
    public String geocodeRegion;
    public String geocodeSource;
    public String locale;
    public String name;
    public String timeZoneId;
    /**
     * The primitive flags and numbers below are written only when true or non-zero, so false, 0
     * and an absent tag all read back the same.
     */
    public boolean disableAnyNearest;

    public boolean extensionLineIdSupport;
    public boolean radarSupport;

    public boolean partnerOperator;

    public double obsoleteLatitude;
    public double obsoleteLongitude;

    public int autocompleteRequestMinLength;
    public int defaultZoom;
    public int maxWaypointsCount;
    public int obsoleteRadius;

    public long autocompleteRequestMinDelay;

    public DispatcherProfileExtra() {
    }

    @Override
    public final int getId() {
        return 525;
    }

    @Override
    public final boolean isInitialized() {
        // These are the same five fields that writeTo throws RequiredFieldException for; every
        // other field may be left unset.
        return name != null
                && measurement != null
                && timeZoneOffset != null
                && serviceSpace != null
                && heatmapSupport != null;
    }

    @Override
    public final boolean mergeFrom(
            MessageReader input,
            BaseViewController extensionRegistry, int tag)
            throws IOException {
        // Each case assigns or appends one value and returns true; a scalar tag that occurs twice
        // overwrites the earlier value, so the last occurrence wins.
        switch (tag) {
            case 1:
                name = input.readString();
                break;
            case 2:
                obsoleteLatitude = input.readDouble();
                break;
            case 3:
                obsoleteLongitude = input.readDouble();
                break;
            case 4:
                obsoleteRadius = input.readInt32();
                break;
            case 5:
                defaultZoom = input.readInt32();
                break;
            case 10:
                geocodeSource = input.readString();
                break;
            case 11:
                geocodeLanguage = input.readString();
                break;
            case 12:
                geocodeRegion = input.readString();
                break;
            case 15:
                // The wire value is an int code converted by fromCode; writeTo sends back
                // currency.code under the same tag.
                currency = CurrencyCode.fromCode(input.readInt32());
                break;
            case 16:
                timeZoneId = input.readString();
                break;
            case 17:
                extensionLineIdSupport = input.readBool();
                break;
            case 18:
                radarSupport = input.readBool();
                break;
            case 20:
                measurement = DistanceUnit.fromCode(input.readInt32());
                break;
            case 21:
                timeZoneOffset = input.readInt64();
                break;
            case 22:
                // Lists are created on first use, so a list field is null, not empty, when its tag
                // never arrives.
                if (tariffs == null) {
                    tariffs = new ArrayList();
                }
                // Each tag-22 occurrence appends one Tariff, which keeps the wire order; a second
                // merge adds to the existing list.
                tariffs.add((Tariff) input.readMessage(extensionRegistry));
                break;
            case 23:
                serviceSpace = Environment.fromCode(input.readInt32());
                break;
            case 24:
                defaultTariffId = (Identifier) input.readMessage(extensionRegistry);
                break;
            case 25:
                countryCode = input.readString();
                break;
            case 26:
                locale = input.readString();
                break;
            case 27:
                if (paymentMethods == null) {
                    paymentMethods = new ArrayList();
                }
                // The enum lists store whatever fromCode returns for each code read.
                paymentMethods.add(PaymentMethod4.fromCode(input.readInt32()));
                break;
            case 28:
                partnerOperator = input.readBool();
                break;
            case 29:
                if (limitedVehicleTypes == null) {
                    limitedVehicleTypes = new ArrayList();
                }
                limitedVehicleTypes.add(VehicleType2.fromCode(input.readInt32()));
                break;
            case 30:
                disableAnyNearest = input.readBool();
                break;
            case 31:
                heatmapSupport = input.readBool();
                break;
            case 33:
                if (usePlatformGeoServices == null) {
                    usePlatformGeoServices = new ArrayList();
                }
                usePlatformGeoServices.add(MapsServiceType.fromCode(input.readInt32()));
                break;
            case 34:
                autocompleteRequestMinLength = input.readInt32();
                break;
            case 35:
                autocompleteRequestMinDelay = input.readInt64();
                break;
            case 36:
                obsoleteWorkingArea = (Circle) input.readMessage(extensionRegistry);
                break;
            case 37:
                obsoleteWorkingZone = (WorkingZone) input.readMessage(extensionRegistry);
                break;
            case 38:
                maxWaypointsCount = input.readInt32();
                break;
            case 39:
                if (workingZones == null) {
                    workingZones = new ArrayList();
                }
                workingZones.add((WorkingZone) input.readMessage(extensionRegistry));
                break;
            default:
                // Unlisted tags return false, which reports the tag as not consumed.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter output,
                              boolean parameterized, Class forClass)
            throws IOException {
        // The class implements Message2 directly, so only null or this class is accepted as the
        // target layout.
        if (forClass != null && !forClass.equals(DispatcherProfileExtra.class)) {
            throw new RuntimeException(String.valueOf(
                    DispatcherProfileExtra.class)
                    + " does not extends " + forClass);
        }

        // The type id goes first as field 1.
        output.writeEnum(1, 525);

        // forClass is now either null or this class; turning it into null makes the block below
        // run in both cases.
        if (forClass != null && forClass.equals(DispatcherProfileExtra.class)) {
            forClass = null;
        }

        if (forClass == null) {
            // The required checks are interleaved with the writes in tag order, so a null
            // measurement throws only after the type id and whichever of tags 1 to 18 were set
            // have gone out.
            if (name == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "name");
            }
            output.writeString(1, name);

            // A coordinate of exactly 0.0 is treated as unset and omitted; -0.0 also compares
            // equal to 0 and is omitted too.
            if (obsoleteLatitude != 0) {
                output.writeDouble(2, obsoleteLatitude);
            }

            if (obsoleteLongitude != 0) {
                output.writeDouble(3, obsoleteLongitude);
            }

            // An int of 0 is left out; obsoleteRadius and defaultZoom go through writeEnum rather
            // than writeInt32.
            if (obsoleteRadius != 0) {
                output.writeEnum(4, obsoleteRadius);
            }

            if (defaultZoom != 0) {
                output.writeEnum(5, defaultZoom);
            }

            if (geocodeSource != null) {
                output.writeString(10, geocodeSource);
            }

            if (geocodeLanguage != null) {
                output.writeString(11, geocodeLanguage);
            }

            if (geocodeRegion != null) {
                output.writeString(12, geocodeRegion);
            }

            if (currency != null) {
                // Enums go out as their code field, under the same tag they were read from.
                output.writeInt32(15, currency.code);
            }

            if (timeZoneId != null) {
                output.writeString(16, timeZoneId);
            }

            // Primitive booleans are written only when true, so false never appears on the wire.
            if (extensionLineIdSupport) {
                output.writeBool(17, extensionLineIdSupport);
            }

            if (radarSupport) {
                output.writeBool(18, radarSupport);
            }

            if (measurement == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "measurement");
            }
            output.writeInt32(20, measurement.code);

            if (timeZoneOffset == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "timeZoneOffset");
            }
            // The unboxing cast runs only after the null check above, so it cannot throw
            // NullPointerException.
            output.writeInt64(21, (long) timeZoneOffset);

            if (tariffs != null) {
                // Each Tariff becomes its own tag-22 group; when parameterized is true, the Tariff
                // class is passed along as well.
                Iterator it = tariffs.iterator();
                while (it.hasNext()) {
                    output.writeGroup(22, parameterized, parameterized ? Tariff.class : null, (Tariff) it.next());
                }
            }

            if (serviceSpace == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "serviceSpace");
            }
            output.writeInt32(23, serviceSpace.code);

            if (defaultTariffId != null) {
                output.writeGroup(24, parameterized, parameterized ? Identifier.class : null, defaultTariffId);
            }

            if (countryCode != null) {
                output.writeString(25, countryCode);
            }

            if (locale != null) {
                output.writeString(26, locale);
            }

            if (paymentMethods != null) {
                // A list holding two values and one null writes two tag-27 ints, in list order.
                Iterator it = paymentMethods.iterator();
                while (it.hasNext()) {
                    PaymentMethod4 entry = (PaymentMethod4) it.next();
                    if (entry != null) {
                        output.writeInt32(27, entry.code);
                    }
                }
            }

            if (partnerOperator) {
                output.writeBool(28, partnerOperator);
            }

            if (limitedVehicleTypes != null) {
                Iterator it = limitedVehicleTypes.iterator();
                while (it.hasNext()) {
                    VehicleType2 entry = (VehicleType2) it.next();
                    if (entry != null) {
                        output.writeInt32(29, entry.code);
                    }
                }
            }

            if (disableAnyNearest) {
                output.writeBool(30, disableAnyNearest);
            }

            if (heatmapSupport == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "heatmapSupport");
            }
            // Unlike the primitive booleans, this is written even when false, because the boxed
            // field's null check already separates unset from false.
            output.writeBool(31, (boolean) heatmapSupport);

            if (usePlatformGeoServices != null) {
                Iterator it = usePlatformGeoServices.iterator();
                while (it.hasNext()) {
                    MapsServiceType entry = (MapsServiceType) it.next();
                    if (entry != null) {
                        output.writeInt32(33, entry.code);
                    }
                }
            }

            // A limit of 0 is omitted, the same as the other primitive ints.
            if (autocompleteRequestMinLength != 0) {
                output.writeEnum(34, autocompleteRequestMinLength);
            }

            if (autocompleteRequestMinDelay != 0) {
                output.writeInt64(35, autocompleteRequestMinDelay);
            }

            if (obsoleteWorkingArea != null) {
                output.writeGroup(36, parameterized, parameterized ? Circle.class : null, obsoleteWorkingArea);
            }

            if (obsoleteWorkingZone != null) {
                output.writeGroup(37, parameterized, parameterized ? WorkingZone.class : null, obsoleteWorkingZone);
            }

            if (maxWaypointsCount != 0) {
                output.writeEnum(38, maxWaypointsCount);
            }

            if (workingZones != null) {
                Iterator it = workingZones.iterator();
                while (it.hasNext()) {
                    output.writeGroup(39, parameterized, parameterized ? WorkingZone.class : null, (WorkingZone) it.next());
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder truefalse, ThemeVariant filtermode) {
        // Output starts with the class name and an opening brace; when the style reports
        // hasDefault, only "..}" follows and no field is rendered.
        truefalse.append("DispatcherProfileExtra{");
        if (filtermode.hasDefault()) {
            truefalse.append("..}");
            return;
        }

        k4_2 output = new k4_2(
                3,
                truefalse, filtermode);
        // Fields are rendered in ascending tag order, each with its tag and name; the starred
        // names are the five required fields.
        output.h(
                1,
                "name*",
                Redaction.redactText(
                        1, name));
        output.f("obsoleteLatitude",
                2,
                Redaction.redactValue(
                        1,
                        obsoleteLatitude));
        output.f("obsoleteLongitude",
                3,
                Redaction.redactValue(
                        1,
                        obsoleteLongitude));
        // Primitive ints and booleans go through PrintHelper helpers with the value first; every
        // other field passes through a Redaction call.
        PrintHelper.appendInt(
                obsoleteRadius,
                1,
                output,
                4,
                "obsoleteRadius");
        PrintHelper.appendInt(
                defaultZoom,
                1,
                output,
                5,
                "defaultZoom");
        output.h(
                10,
                "geocodeSource",
                Redaction.redactText(
                        1, geocodeSource));
        output.h(
                11,
                "geocodeLanguage",
                Redaction.redactText(
                        1, geocodeLanguage));
        output.h(
                12,
                "geocodeRegion",
                Redaction.redactText(
                        1, geocodeRegion));

        output.f("currency",
                15,
                Redaction.redactValue(
                        1, currency));
        output.h(
                16,
                "timeZoneId",
                Redaction.redactText(
                        1, timeZoneId));
        PrintHelper.appendBool(
                extensionLineIdSupport,
                1,
                output,
                17,
                "extensionLineIdSupport");
        PrintHelper.appendBool(
                radarSupport,
                1,
                output,
                18,
                "radarSupport");

        output.f("measurement*",
                20,
                Redaction.redactValue(
                        1,
                        measurement));
        output.f("timeZoneOffset*",
                21,
                Redaction.redactValue(
                        1,
                        timeZoneOffset));
        // Message lists such as tariffs and workingZones go through redactMessages.
        output.e(
                "tariffs",
                Redaction.redactMessages(tariffs),
                22);
        output.f("serviceSpace*",
                23,
                Redaction.redactValue(
                        1,
                        serviceSpace));
        // defaultTariffId is the only single message here shown through digestMessage; the other
        // nested messages use redactMessage.
        output.d(
                24,
                "defaultTariffId",
                Redaction.digestMessage(defaultTariffId, 1));
        output.h(
                25,
                "countryCode",
                Redaction.redactText(
                        1, countryCode));
        output.h(
                26,
                "locale",
                Redaction.redactText(
                        1, locale));
        // Enum lists go through redactList, not redactMessages.
        output.g(
                "paymentMethods",
                Redaction.redactList(paymentMethods),
                27);
        PrintHelper.appendBool(
                partnerOperator,
                1,
                output,
                28,
                "partnerOperator");
        output.g(
                "limitedVehicleTypes",
                Redaction.redactList(limitedVehicleTypes),
                29);
        PrintHelper.appendBool(
                disableAnyNearest,
                1,
                output,
                30,
                "disableAnyNearest");
        output.f("heatmapSupport*",
                31,
                Redaction.redactValue(
                        1, heatmapSupport));
        output.g(
                "usePlatformGeoServices",
                Redaction.redactList(usePlatformGeoServices),
                33);
        PrintHelper.appendInt(
                autocompleteRequestMinLength,
                1,
                output,
                34,
                "autocompleteRequestMinLength");
        output.f("autocompleteRequestMinDelay",
                35,
                Redaction.redactValue(
                        1,
                        autocompleteRequestMinDelay));
        output.d(
                36,
                "obsoleteWorkingArea",
                Redaction.redactMessage(obsoleteWorkingArea));
        output.d(
                37,
                "obsoleteWorkingZone",
                Redaction.redactMessage(obsoleteWorkingZone));
        PrintHelper.appendInt(
                maxWaypointsCount,
                1,
                output,
                38,
                "maxWaypointsCount");
        output.e(
                "workingZones",
                Redaction.redactMessages(workingZones),
                39);

        truefalse.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder truefalse = new TextBuilder();
        // Renders with STYLE_PRIMARY, so whether any fields appear depends on that style's
        // hasDefault answer.
        appendFields(truefalse, ThemeVariant.STYLE_PRIMARY);
        return truefalse.toString();
    }
}
