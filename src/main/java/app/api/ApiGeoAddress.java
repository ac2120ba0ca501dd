/*
 * Holds a geographic address as wire message 1241. Its parts are a required point, optional text
 * parts from house number up to country, optional bounds and view port boxes, and a place id, a
 * POI name and a reference identifier. mergeFrom fills one field per numbered entry from a
 * MessageReader. writeTo emits the id and then every set field in ascending field-number order.
 * appendFields renders a redacted text form, which toString uses. Only point is mandatory, so both
 * isInitialized and writeTo depend on it.
 */
package app.api;

import java.io.IOException;
import app.model3.Identifier;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiGeoAddress implements Message2 {
    public String city;
    public String country;
    public String countryCode;
    public String district;
    public String formattedAddress;
    public String houseNumber;
    public String locality;
    public String postCode;
    /**
     * The only required field: when it is null, isInitialized reports false and writeTo throws
     * RequiredFieldException naming "point".
     */
    public ApiGeoPoint point;
    public String premise;
    public String province;
    public String street;
    public String subLocality;
    /**
     * bounds and viewPort share the ApiGeoSquare type but travel as separate fields, 14 and 15.
     */
    public ApiGeoSquare bounds;
    public ApiGeoSquare viewPort;
    public String placeId;
    public String poiName;
    /**
     * Written as a nested message under field 12. appendFields shows it only through
     * Redaction.digestMessage, unlike the other nested fields, which use redactMessage.
     */
    public Identifier referenceId;

    @Override
    public int getId() {
        // The same number that writeTo emits under tag 1 ahead of the fields.
        return 1241;
    }

    @Override
    public boolean isInitialized() {
        return this.point != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        // Each case reads the value and stores it, so a repeated field number replaces the earlier
        // value. Nested messages are built by reader.readMessage and cast to the field's type.
        switch (fieldNumber) {
            case 1:
                this.point = (ApiGeoPoint) reader.readMessage(baseViewController);
                break;
            case 2:
                this.houseNumber = reader.readString();
                break;
            case 3:
                this.street = reader.readString();
                break;
            case 4:
                this.subLocality = reader.readString();
                break;
            case 5:
                this.locality = reader.readString();
                break;
            case 6:
                this.city = reader.readString();
                break;
            case 7:
                this.district = reader.readString();
                break;
            case 8:
                this.province = reader.readString();
                break;
            case 9:
                this.country = reader.readString();
                break;
            case 10:
                this.postCode = reader.readString();
                break;
            case 11:
                this.countryCode = reader.readString();
                break;
            case 12:
                this.referenceId = (Identifier) reader.readMessage(baseViewController);
                break;
            case 13:
                this.poiName = reader.readString();
                break;
            case 14:
                this.bounds = (ApiGeoSquare) reader.readMessage(baseViewController);
                break;
            case 15:
                this.viewPort = (ApiGeoSquare) reader.readMessage(baseViewController);
                break;
            case 16:
                this.premise = reader.readString();
                break;
            case 17:
                this.formattedAddress = reader.readString();
                break;
            case 18:
                this.placeId = reader.readString();
                break;
            default:
                // Returning false tells the caller this number was not consumed; no value is read
                // for it here.
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        // cls names the type to write as. Only null or this class is accepted, because
        // ApiGeoAddress implements Message2 directly and has no superclass to hand the write to.
        if (cls != null && !cls.equals(ApiGeoAddress.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiGeoAddress.class), " does not extends ", String.valueOf(cls)));
        }
        // The id goes out before point is checked, so a missing point throws after the id has
        // already been written.
        writer.writeEnum(1, 1241);
        // Stays null unless withInnerMessages is true. Reusing it for point and later for viewPort
        // therefore passes a class only when inner messages are requested.
        Class<?> messageClass = null;
        // Past the guard, cls is either null or ApiGeoAddress.class, and both map to null here, so
        // the fields below are written.
        if ((cls != null && cls.equals(ApiGeoAddress.class) ? null : cls) == null) {
            ApiGeoPoint apiGeoPoint = this.point;
            if (apiGeoPoint != null) {
                if (withInnerMessages) {
                    messageClass = ApiGeoPoint.class;
                }
                // From here the order follows field numbers 1 through 18. Each optional field that
                // is null writes nothing.
                writer.writeGroup(1, withInnerMessages, messageClass, apiGeoPoint);
                String str2 = this.houseNumber;
                if (str2 != null) {
                    writer.writeString(2, str2);
                }
                String str3 = this.street;
                if (str3 != null) {
                    writer.writeString(3, str3);
                }
                String str4 = this.subLocality;
                if (str4 != null) {
                    writer.writeString(4, str4);
                }
                String str5 = this.locality;
                if (str5 != null) {
                    writer.writeString(5, str5);
                }
                String str6 = this.city;
                if (str6 != null) {
                    writer.writeString(6, str6);
                }
                String str7 = this.district;
                if (str7 != null) {
                    writer.writeString(7, str7);
                }
                String str8 = this.province;
                if (str8 != null) {
                    writer.writeString(8, str8);
                }
                String str9 = this.country;
                if (str9 != null) {
                    writer.writeString(9, str9);
                }
                String str10 = this.postCode;
                if (str10 != null) {
                    writer.writeString(10, str10);
                }
                String str11 = this.countryCode;
                if (str11 != null) {
                    writer.writeString(11, str11);
                }
                Identifier identifier = this.referenceId;
                if (identifier != null) {
                    // The other nested messages choose their class inline, using the same
                    // withInnerMessages rule as messageClass.
                    writer.writeGroup(12, withInnerMessages, withInnerMessages ? Identifier.class : null, identifier);
                }
                String str12 = this.poiName;
                if (str12 != null) {
                    writer.writeString(13, str12);
                }
                ApiGeoSquare apiGeoSquare = this.bounds;
                if (apiGeoSquare != null) {
                    writer.writeGroup(14, withInnerMessages, withInnerMessages ? ApiGeoSquare.class : null, apiGeoSquare);
                }
                ApiGeoSquare apiGeoSquare2 = this.viewPort;
                if (apiGeoSquare2 != null) {
                    if (withInnerMessages) {
                        messageClass = ApiGeoSquare.class;
                    }
                    writer.writeGroup(15, withInnerMessages, messageClass, apiGeoSquare2);
                }
                String str13 = this.premise;
                if (str13 != null) {
                    writer.writeString(16, str13);
                }
                String str14 = this.formattedAddress;
                if (str14 != null) {
                    writer.writeString(17, str14);
                }
                String str15 = this.placeId;
                if (str15 != null) {
                    writer.writeString(18, str15);
                    return;
                }
                return;
            }
            // Reached only when point is null.
            throw new RequiredFieldException("ApiGeoAddress", "point");
        }
    }

    @Override
    public void appendFields(TextBuilder str, ThemeVariant style) {
        str.append("ApiGeoAddress{");
        // A style whose hasDefault is true collapses the whole message to "ApiGeoAddress{..}"
        // without reading any field.
        if (style.hasDefault()) {
            str.append("..}");
            return;
        }
        // Each call below gets the field number, a label and an already redacted value. The
        // trailing asterisk in "point*" marks the one required field.
        k4_2 fieldAppender = new k4_2(3, str, style);
        // Text parts all go through redactText at level 1, while the point and both boxes go
        // through redactMessage.
        fieldAppender.d(1, "point*", Redaction.redactMessage(this.point));
        fieldAppender.h(2, "houseNumber", Redaction.redactText(1, this.houseNumber));
        fieldAppender.h(3, "street", Redaction.redactText(1, this.street));
        fieldAppender.h(4, "subLocality", Redaction.redactText(1, this.subLocality));
        fieldAppender.h(5, "locality", Redaction.redactText(1, this.locality));
        fieldAppender.h(6, "city", Redaction.redactText(1, this.city));
        fieldAppender.h(7, "district", Redaction.redactText(1, this.district));
        fieldAppender.h(8, "province", Redaction.redactText(1, this.province));
        fieldAppender.h(9, "country", Redaction.redactText(1, this.country));
        fieldAppender.h(10, "postCode", Redaction.redactText(1, this.postCode));
        fieldAppender.h(11, "countryCode", Redaction.redactText(1, this.countryCode));
        // referenceId is the one field passed through digestMessage rather than redactMessage.
        fieldAppender.d(12, "referenceId", Redaction.digestMessage(this.referenceId, 1));
        fieldAppender.h(13, "poiName", Redaction.redactText(1, this.poiName));
        fieldAppender.d(14, "bounds", Redaction.redactMessage(this.bounds));
        fieldAppender.d(15, "viewPort", Redaction.redactMessage(this.viewPort));
        fieldAppender.h(16, "premise", Redaction.redactText(1, this.premise));
        fieldAppender.h(17, "formattedAddress", Redaction.redactText(1, this.formattedAddress));
        fieldAppender.h(18, "placeId", Redaction.redactText(1, this.placeId));
        str.append("}");
    }

    @Override
    public String toString() {
        TextBuilder str = new TextBuilder();
        // toString always renders with STYLE_PRIMARY, so the output depends on that style's
        // hasDefault.
        appendFields(str, ThemeVariant.STYLE_PRIMARY);
        return str.toString();
    }
}
