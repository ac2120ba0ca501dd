/*
 * Holds a brand's configuration and converts it to and from the tagged wire format used by
 * MessageReader and MessageWriter, and to a redacted text form. A reader calls mergeFrom once per
 * incoming tag, and each call fills one field. writeTo emits the type id 2471 and then every set
 * field, and throws if any of the five required fields is missing. isInitialized checks those same
 * five fields, so a caller can test a message before writing it instead of catching
 * RequiredFieldException. appendFields and toString share one printing path, and toString always
 * uses STYLE_PRIMARY.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class BrandConfigUpdatedEvent implements Message2 {
    public Identifier brandId;
    public CreditCardSignUp creditCardSignUp;
    public Identifier defaultPaymentGatewayId;
    public Environment serviceSpace;
    /**
     * confirmBookingShowETA and confirmBookingShowCostEstimation are boxed so that null can mean
     * "not received". isInitialized and writeTo treat that null as a missing required field, while
     * the primitive flags below simply default to false.
     */
    public Boolean confirmBookingShowETA;
    public Boolean confirmBookingShowCostEstimation;
    public boolean confirmBookingShowTollRoad;
    public boolean onlyPreOrdersMode;
    public String sharePassengerLink;
    public String sharePassengerAppName;
    public String shareDriverLink;
    public String shareDriverAppName;
    public String becomeDriverLink;
    public boolean becomeDriverLinkEnabled;
    /**
     * Repeated field under tag 26. It stays null until the first element is read, and a null list
     * and an empty list both write nothing.
     */
    public ArrayList<BusinessVertical> availableBusinessVerticals;

    @Override
    public final int getId() {
        // Message type id. writeTo also emits the same literal under tag 1 before any field, so
        // the two values have to stay equal.
        return 2471;
    }

    @Override
    public final boolean isInitialized() {
        // Checks exactly the fields that writeTo rejects when null. defaultPaymentGatewayId, the
        // strings, the primitive flags and the list are optional and are not checked.
        if (this.brandId == null || this.creditCardSignUp == null || this.serviceSpace == null || this.confirmBookingShowETA == null || this.confirmBookingShowCostEstimation == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController context, int i) throws IOException {
        // Called with one wire tag per field read. Returning false tells the caller the tag is not
        // one of this message's, so unknown tags are left to the caller rather than failing here.
        // A tag seen twice overwrites the earlier value, except tag 26, which appends.
        switch (i) {
            case 1:
                this.brandId = (Identifier) messageReader.readMessage(context);
                return true;
            case 2:
                // Enum fields arrive as integer codes and are mapped back with fromCode. writeTo
                // sends the code field of the enum value, so the two directions meet on that
                // number.
                this.creditCardSignUp = CreditCardSignUp.fromCode(messageReader.readInt());
                return true;
            case 3:
                this.defaultPaymentGatewayId = (Identifier) messageReader.readMessage(context);
                return true;
            case 4:
                this.serviceSpace = Environment.fromCode(messageReader.readInt());
                return true;
            case 10:
                this.confirmBookingShowETA = Boolean.valueOf(messageReader.readBool());
                return true;
            case 11:
                this.confirmBookingShowCostEstimation = Boolean.valueOf(messageReader.readBool());
                return true;
            case 12:
                this.confirmBookingShowTollRoad = messageReader.readBool();
                return true;
            case 13:
                this.onlyPreOrdersMode = messageReader.readBool();
                return true;
            case 20:
                this.sharePassengerLink = messageReader.readString();
                return true;
            case 21:
                this.sharePassengerAppName = messageReader.readString();
                return true;
            case 22:
                this.shareDriverLink = messageReader.readString();
                return true;
            case 23:
                this.shareDriverAppName = messageReader.readString();
                return true;
            case 24:
                this.becomeDriverLink = messageReader.readString();
                return true;
            case 25:
                this.becomeDriverLinkEnabled = messageReader.readBool();
                return true;
            case 26:
                // The list is created on the first element, so a message without tag 26 keeps it
                // null.
                if (this.availableBusinessVerticals == null) {
                    this.availableBusinessVerticals = new ArrayList<>();
                }
                this.availableBusinessVerticals.add((BusinessVertical) messageReader.readMessage(context));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter codedOutput, boolean parcel, Class onSense) throws IOException {
        // A null onSense, or this exact class, means "write this message". Any other class is
        // rejected at the end, because this type implements Message2 directly and has no
        // superclass writeTo to delegate to.
        if (onSense == null || onSense.equals(BrandConfigUpdatedEvent.class)) {
            codedOutput.writeEnum(1, 2471);
            // Clearing onSense here lets the field block below run for both accepted cases.
            if (onSense == null || onSense.equals(BrandConfigUpdatedEvent.class)) {
                onSense = null;
            }
            if (onSense == null) {
                Identifier identifier = this.brandId;
                if (identifier != null) {
                    Class<Identifier> cls = Identifier.class;
                    // When parcel is true, the field's class is passed along with the nested
                    // message; otherwise null is passed.
                    codedOutput.writeGroup(1, parcel, parcel ? cls : null, identifier);
                    // Required fields are checked in tag order as they are written, so a missing
                    // one throws only after the earlier fields have reached codedOutput. For
                    // example, with brandId and creditCardSignUp set and serviceSpace null, the id
                    // and tags 1 and 2 (and 3 if set) are written before RequiredFieldException
                    // names serviceSpace.
                    CreditCardSignUp creditCardSignUp2 = this.creditCardSignUp;
                    if (creditCardSignUp2 != null) {
                        codedOutput.writeInt32(2, creditCardSignUp2.code);
                        Identifier identifier2 = this.defaultPaymentGatewayId;
                        if (identifier2 != null) {
                            codedOutput.writeGroup(3, parcel, parcel ? cls : null, identifier2);
                        }
                        Environment environment = this.serviceSpace;
                        if (environment != null) {
                            codedOutput.writeInt32(4, environment.code);
                            Boolean bool = this.confirmBookingShowETA;
                            if (bool != null) {
                                codedOutput.writeBool(10, bool);
                                Boolean bool2 = this.confirmBookingShowCostEstimation;
                                if (bool2 != null) {
                                    codedOutput.writeBool(11, bool2);
                                    // Primitive flags are written only when true. A reader that
                                    // never sees tags 12, 13 or 25 leaves them false, so the round
                                    // trip gives the same value.
                                    if (this.confirmBookingShowTollRoad) {
                                        codedOutput.writeBool(12, this.confirmBookingShowTollRoad);
                                    }
                                    if (this.onlyPreOrdersMode) {
                                        codedOutput.writeBool(13, this.onlyPreOrdersMode);
                                    }
                                    // Optional strings are skipped only when null; an empty string
                                    // is still written.
                                    String str = this.sharePassengerLink;
                                    if (str != null) {
                                        codedOutput.writeString(20, str);
                                    }
                                    String str2 = this.sharePassengerAppName;
                                    if (str2 != null) {
                                        codedOutput.writeString(21, str2);
                                    }
                                    String str3 = this.shareDriverLink;
                                    if (str3 != null) {
                                        codedOutput.writeString(22, str3);
                                    }
                                    String str4 = this.shareDriverAppName;
                                    if (str4 != null) {
                                        codedOutput.writeString(23, str4);
                                    }
                                    String str5 = this.becomeDriverLink;
                                    if (str5 != null) {
                                        codedOutput.writeString(24, str5);
                                    }
                                    if (this.becomeDriverLinkEnabled) {
                                        codedOutput.writeBool(25, this.becomeDriverLinkEnabled);
                                    }
                                    ArrayList<BusinessVertical> arrayList2 = this.availableBusinessVerticals;
                                    if (arrayList2 != null) {
                                        // Each list element becomes its own tag-26 entry, matching
                                        // how mergeFrom appends one element per tag.
                                        Iterator<BusinessVertical> it = arrayList2.iterator();
                                        while (it.hasNext()) {
                                            BusinessVertical businessVertical = (BusinessVertical) it.next();
                                            Class<BusinessVertical> cls2 = BusinessVertical.class;
                                            codedOutput.writeGroup(26, parcel, parcel ? cls2 : null, businessVertical);
                                        }
                                        return;
                                    }
                                    return;
                                }
                                throw new RequiredFieldException("BrandConfigUpdatedEvent", "confirmBookingShowCostEstimation");
                            }
                            throw new RequiredFieldException("BrandConfigUpdatedEvent", "confirmBookingShowETA");
                        }
                        throw new RequiredFieldException("BrandConfigUpdatedEvent", "serviceSpace");
                    }
                    throw new RequiredFieldException("BrandConfigUpdatedEvent", "creditCardSignUp");
                }
                throw new RequiredFieldException("BrandConfigUpdatedEvent", "brandId");
            }
            return;
        }
        // Reached when onSense names some other class. The message joins this class, the phrase
        // and that class.
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(BrandConfigUpdatedEvent.class), " does not extends ", String.valueOf(onSense)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant printMode) {
        builder.append("BrandConfigUpdatedEvent{");
        // In collapsed mode only "BrandConfigUpdatedEvent{..}" is produced, and no field values
        // are read.
        if (printMode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, printMode);
        // Labels ending in * mark the required fields that isInitialized checks. Each value passes
        // through Redaction before printing, and nested identifiers go through digestMessage.
        appender.d(1, "brandId*", Redaction.digestMessage(this.brandId, 1));
        appender.f("creditCardSignUp*", 2, Redaction.redactValue(1, this.creditCardSignUp));
        appender.d(3, "defaultPaymentGatewayId", Redaction.digestMessage(this.defaultPaymentGatewayId, 1));
        appender.f("serviceSpace*", 4, Redaction.redactValue(1, this.serviceSpace));
        appender.f("confirmBookingShowETA*", 10, Redaction.redactValue(1, this.confirmBookingShowETA));
        appender.f("confirmBookingShowCostEstimation*", 11, Redaction.redactValue(1, this.confirmBookingShowCostEstimation));
        // The primitive flags go through PrintHelper.appendFlag with the same tag numbers that
        // mergeFrom and writeTo use.
        PrintHelper.appendFlag(this.confirmBookingShowTollRoad, 1, appender, 12, "confirmBookingShowTollRoad");
        PrintHelper.appendFlag(this.onlyPreOrdersMode, 1, appender, 13, "onlyPreOrdersMode");
        appender.h(20, "sharePassengerLink", Redaction.redactText(1, this.sharePassengerLink));
        appender.h(21, "sharePassengerAppName", Redaction.redactText(1, this.sharePassengerAppName));
        appender.h(22, "shareDriverLink", Redaction.redactText(1, this.shareDriverLink));
        appender.h(23, "shareDriverAppName", Redaction.redactText(1, this.shareDriverAppName));
        appender.h(24, "becomeDriverLink", Redaction.redactText(1, this.becomeDriverLink));
        PrintHelper.appendFlag(this.becomeDriverLinkEnabled, 1, appender, 25, "becomeDriverLinkEnabled");
        appender.e("availableBusinessVerticals", Redaction.redactMessages(this.availableBusinessVerticals), 26);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // toString always prints with STYLE_PRIMARY. Call appendFields directly to use another
        // ThemeVariant, such as one whose isCollapsed is true.
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
