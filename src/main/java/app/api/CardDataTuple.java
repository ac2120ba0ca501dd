/*
 * Pairs one payment-card data field kind with its string value under message id 288. Both parts
 * are required: isInitialized checks them, writeTo throws RequiredFieldException for the first one
 * missing, and appendFields marks them with an asterisk. parseField turns the integer kind into a
 * PaymentCardField through a fixed table and reads the value as a string. toString uses
 * appendFields.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CardDataTuple implements Message2 {
    public PaymentCardField dataType;
    public String value;

    @Override
    public final int getId() {
        return 288;
    }

    @Override
    public final boolean isInitialized() {
        // A tuple read from input with only one of the two fields, or with an unknown kind code,
        // reports false here.
        return (this.dataType == null || this.value == null) ? false : true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int field)
            throws IOException {
        PaymentCardField paymentCardField = null;
        switch (field) {
            case 2:
                // Codes 1 to 22 map one to one in the order listed, for example 4 to CVV and 22 to
                // LAST_NAME. A code of 0, a negative number or anything above 22 stores null and
                // replaces any kind read earlier for this field.
                switch (reader.readInt32()) {
                    case 1:
                        paymentCardField = PaymentCardField.NUMBER;
                        break;
                    case 2:
                        paymentCardField = PaymentCardField.EXPIRE_MONTH;
                        break;
                    case 3:
                        paymentCardField = PaymentCardField.EXPIRE_YEAR;
                        break;
                    case 4:
                        paymentCardField = PaymentCardField.CVV;
                        break;
                    case 5:
                        paymentCardField = PaymentCardField.POSTAL_CODE;
                        break;
                    case 6:
                        paymentCardField = PaymentCardField.CARD_HOLDER_NAME;
                        break;
                    case 7:
                        paymentCardField = PaymentCardField.EMAIL;
                        break;
                    case 8:
                        paymentCardField = PaymentCardField.DNI;
                        break;
                    case 9:
                        paymentCardField = PaymentCardField.IP_ADDRESS;
                        break;
                    case 10:
                        paymentCardField = PaymentCardField.CARD_3DS_COMPLETE_URL;
                        break;
                    case 11:
                        paymentCardField = PaymentCardField.CARD_3DS_CALLBACK_URL;
                        break;
                    case 12:
                        paymentCardField = PaymentCardField.CARD_3DS_RESULT_PARAMS;
                        break;
                    case 13:
                        paymentCardField = PaymentCardField.CARD_3DS_RESULT_BODY;
                        break;
                    case 14:
                        paymentCardField = PaymentCardField.COUNTRY;
                        break;
                    case 15:
                        paymentCardField = PaymentCardField.CITY;
                        break;
                    case 16:
                        paymentCardField = PaymentCardField.STREET_ADDRESS_1;
                        break;
                    case 17:
                        paymentCardField = PaymentCardField.SUPPORTS_3DS_PAYMENTS;
                        break;
                    case 18:
                        paymentCardField = PaymentCardField.DNI_TYPE;
                        break;
                    case 19:
                        paymentCardField = PaymentCardField.PHONE_NUMBER;
                        break;
                    case 20:
                        paymentCardField = PaymentCardField.PAYER_NAME;
                        break;
                    case 21:
                        paymentCardField = PaymentCardField.FIRST_NAME;
                        break;
                    case 22:
                        paymentCardField = PaymentCardField.LAST_NAME;
                        break;
                }
                this.dataType = paymentCardField;
                return true;
            case 3:
                // The string is kept as read, with no check against the kind; an EXPIRE_MONTH
                // tuple, for example, may carry any text.
                this.value = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isStatic, Class cls) throws IOException {
        Class<?> tmpCls;
        // Only a null class or CardDataTuple itself is accepted. Anything else throws a
        // RuntimeException whose message is built from both class names, before the id is written.
        if (cls == null || cls.equals(CardDataTuple.class)) {
            tmpCls = null;
        } else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CardDataTuple.class),
                    " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, getId());
        if (tmpCls == null) {
            // dataType is checked and written first, so with both fields null the exception names
            // dataType. With dataType set and value null, fields 1 and 2 are already in the writer
            // when the exception is thrown.
            if (this.dataType != null) {
                writer.writeInt32(2, this.dataType.code);
                if (this.value != null) {
                    writer.writeString(3, this.value);
                    return;
                }
                throw new RequiredFieldException("CardDataTuple", "value");
            }
            throw new RequiredFieldException("CardDataTuple", "dataType");
        }
    }

    @Override
    public final void appendFields(TextBuilder buf, ThemeVariant style) {
        buf.append("CardDataTuple{");
        // hasDefault true yields just "CardDataTuple{..}", with neither part shown.
        if (style.hasDefault()) {
            buf.append("..}");
            return;
        }
        k4_2 formatter = new k4_2(3, buf, style);
        formatter.appendValue("dataType*", 2, Redaction.redactValue(1, this.dataType));
        // The value goes through Redaction.redactText with 1, like the other text fields in this
        // package, rather than being appended as it is.
        formatter.appendText(3, "value*", Redaction.redactText(1, this.value));
        buf.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder buf = new TextBuilder();
        appendFields(buf, ThemeVariant.STYLE_PRIMARY);
        return buf.toString();
    }
}
