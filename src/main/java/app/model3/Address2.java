/*
 * Holds a postal address with a required map point as a wire message whose type id is 25.
 * readField fills one field per incoming field number, write emits the type id as field 1 and then
 * every non-null field in field-number order, and appendTo renders the wire fields as text through
 * Redaction helpers. The point field is the only required one: isInitialized checks it and write
 * throws without it. The last three string fields are never read, written or printed by this
 * class.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

/**
 * Wire field numbers run from 2 to 19. Field 1 is taken by the type id that write emits first,
 * which is why readField has no case 1.
 */
public final class Address2 implements Message2 {

    /**
     * Required: write throws RequiredFieldException when this is null and isInitialized returns
     * false, so it must be set before serialising.
     */
    public Point2 point;
    public String houseNumber;
    public String street;
    public String subLocality;
    public String locality;
    public String city;
    public String district;
    public String province;
    public String country;
    public String postCode;
    public String countryCode;
    /**
     * Nested message fields (this one, point, bounds and viewPort) are read through
     * reader.readMessage and cast, so a payload of another message type under their field number
     * fails with ClassCastException.
     */
    public Identifier referenceId;
    public String poiName;
    public Square bounds;
    public Square viewPort;
    public String premise;
    public String formattedAddress;
    public String placeId;
    /** Read by app.pricing.PushNotification's address summary; no wire field carries them (null unless set). */
    public String county;
    /**
     * Like county, this field and subAdministrativeArea have no case in readField or write, so
     * they stay null after parsing and are lost on a write and read round trip.
     */
    public String administrativeArea;
    public String subAdministrativeArea;

    /**
     * Sets the one required field, so with a non-null point the new instance can be written at
     * once.
     */
    public Address2(Point2 point) {
        this.point = point;
    }

    /**
     * Leaves point null, so write throws until a point is assigned.
     */
    public Address2() {
    }

    @Override
    public final int getId() {
        // Must match the value write passes to writeEnum for field 1; both are 25.
        return 25;
    }

    @Override
    public final boolean isInitialized() {
        // Only the point is checked; every other field may stay null.
        return this.point != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Case order has no effect. Each case stores one value, so a field number seen twice keeps
        // its last value. Unknown numbers, including 1, return false and leave the field to the
        // caller.
        switch(fieldNumber) {
            case 8:
                this.district = reader.readString();
                break;
            case 9:
                this.province = reader.readString();
                break;
            case 10:
                this.country = reader.readString();
                break;
            case 11:
                this.postCode = reader.readString();
                break;
            case 12:
                this.countryCode = reader.readString();
                break;
            case 13:
                this.referenceId = (Identifier)reader.readMessage(controller);
                break;
            case 14:
                this.poiName = reader.readString();
                break;
            case 15:
                this.bounds = (Square)reader.readMessage(controller);
                break;
            case 16:
                this.viewPort = (Square)reader.readMessage(controller);
                break;
            case 17:
                this.premise = reader.readString();
                break;
            case 18:
                this.formattedAddress = reader.readString();
                break;
            case 19:
                this.placeId = reader.readString();
                break;
            case 2:
                this.point = (Point2)reader.readMessage(controller);
                break;
            case 3:
                this.houseNumber = reader.readString();
                break;
            case 4:
                this.street = reader.readString();
                break;
            case 5:
                this.subLocality = reader.readString();
                break;
            case 6:
                this.locality = reader.readString();
                break;
            case 7:
                this.city = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean ignoreRequiredFields, Class dependencyClass) throws IOException {
        // Only null or Address2.class is accepted; any other dependency class throws with text of
        // the form "<this class> does not extends <given class>".
        if(dependencyClass != null && !dependencyClass.equals(Address2.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Address2.class), " does not extends ", String.valueOf(dependencyClass)));
        }
        writer.writeEnum(1, 25);
        // After the check above the argument is either null or this class, so this reset always
        // leaves it null and the block below always runs.
        if(dependencyClass != null && dependencyClass.equals(Address2.class)) {
            dependencyClass = null;
        }
        if(dependencyClass == null) {

            // This throw happens whatever ignoreRequiredFields says. The flag only travels down to
            // nested writes, where a true value also passes the nested class (here Point2) as
            // their dependency class instead of null.
            if(this.point != null) {
                writer.writeGroup(2, ignoreRequiredFields, ignoreRequiredFields ? Point2.class : null, this.point);
            }
            else {
                throw new RequiredFieldException("Address", "point");
            }

            // Optional fields go out only when non-null, in ascending field number. For an address
            // with a point and city "X", the output is field 1 = 25, then field 2 = the point
            // group, then field 7 = "X".
            if(this.houseNumber != null) {
                writer.writeString(3, this.houseNumber);
            }

            if(this.street != null) {
                writer.writeString(4, this.street);
            }

            if(this.subLocality != null) {
                writer.writeString(5, this.subLocality);
            }

            if(this.locality != null) {
                writer.writeString(6, this.locality);
            }

            if(this.city != null) {
                writer.writeString(7, this.city);
            }

            if(this.district != null) {
                writer.writeString(8, this.district);
            }

            if(this.province != null) {
                writer.writeString(9, this.province);
            }

            if(this.country != null) {
                writer.writeString(10, this.country);
            }

            if(this.postCode != null) {
                writer.writeString(11, this.postCode);
            }

            if(this.countryCode != null) {
                writer.writeString(12, this.countryCode);
            }

            if(this.referenceId != null) {
                writer.writeGroup(13, ignoreRequiredFields, ignoreRequiredFields ? Identifier.class : null, this.referenceId);
            }

            if(this.poiName != null) {
                writer.writeString(14, this.poiName);
            }

            if(this.bounds != null) {
                writer.writeGroup(15, ignoreRequiredFields, ignoreRequiredFields ? Square.class : null, this.bounds);
            }

            if(this.viewPort != null) {
                writer.writeGroup(16, ignoreRequiredFields, ignoreRequiredFields ? Square.class : null, this.viewPort);
            }

            if(this.premise != null) {
                writer.writeString(17, this.premise);
            }

            if(this.formattedAddress != null) {
                writer.writeString(18, this.formattedAddress);
            }

            if(this.placeId != null) {
                writer.writeString(19, this.placeId);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("Address{");
        // When the theme reports hasDefault, the text is just "Address{..}" with no field values.
        if(theme.hasDefault()) {
            builder.append("..}");
        }
        else {
            k4_2 fieldAppender = new k4_2(3, builder, theme);
            // Each entry carries its wire field number and name, and a trailing "*" marks the one
            // field write requires. Strings pass through redactText, nested messages through
            // redactMessage, and referenceId through digestMessage.
            fieldAppender.d(2, "point*", Redaction.redactMessage(this.point));
            fieldAppender.h(3, "houseNumber", Redaction.redactText(1, this.houseNumber));
            fieldAppender.h(4, "street", Redaction.redactText(1, this.street));
            fieldAppender.h(5, "subLocality", Redaction.redactText(1, this.subLocality));
            fieldAppender.h(6, "locality", Redaction.redactText(1, this.locality));
            fieldAppender.h(7, "city", Redaction.redactText(1, this.city));
            fieldAppender.h(8, "district", Redaction.redactText(1, this.district));
            fieldAppender.h(9, "province", Redaction.redactText(1, this.province));
            fieldAppender.h(10, "country", Redaction.redactText(1, this.country));
            fieldAppender.h(11, "postCode", Redaction.redactText(1, this.postCode));
            fieldAppender.h(12, "countryCode", Redaction.redactText(1, this.countryCode));
            fieldAppender.d(13, "referenceId", Redaction.digestMessage(this.referenceId, 1));
            fieldAppender.h(14, "poiName", Redaction.redactText(1, this.poiName));
            fieldAppender.d(15, "bounds", Redaction.redactMessage(this.bounds));
            fieldAppender.d(16, "viewPort", Redaction.redactMessage(this.viewPort));
            fieldAppender.h(17, "premise", Redaction.redactText(1, this.premise));
            fieldAppender.h(18, "formattedAddress", Redaction.redactText(1, this.formattedAddress));
            fieldAppender.h(19, "placeId", Redaction.redactText(1, this.placeId));
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        // Renders with STYLE_PRIMARY, so whether fields appear depends on that variant's
        // hasDefault result.
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
