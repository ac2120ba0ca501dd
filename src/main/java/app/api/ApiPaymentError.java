/*
 * Carries a payment failure under message id 1112, with field 1 holding the id and fields 2 to 7
 * the data. Code, message and error kind are required; attribute, error id and a common-cause
 * category are optional. parseField maps the two integer enum fields through fixed switch tables.
 * writeTo checks the required fields in order while it writes. appendFields renders every field
 * for toString.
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

public final class ApiPaymentError implements Message2 {
    public String attribute;
    public CommonPaymentErrorType commonPaymentError;
    public String code;
    public String message;
    public PaymentErrorType paymentErrorType;
    public String paymentErrorId;

    @Override
    public final int getId() {
        return 1112;
    }

    @Override
    public final boolean isInitialized() {
        // Checks the same three fields that writeTo refuses to write without; attribute,
        // paymentErrorId and commonPaymentError may stay null.
        return (this.code == null || this.message == null || this.paymentErrorType == null) ? false : true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int field)
            throws IOException {
        // Both locals start null, so a code outside the switch tables below stores null and
        // replaces any value set by an earlier read of the same field.
        CommonPaymentErrorType paymentErrorType2 = null;
        PaymentErrorType paymentErrorType = null;
        switch (field) {
            case 2:
                this.code = reader.readString();
                return true;
            case 3:
                this.message = reader.readString();
                return true;
            case 4:
                this.attribute = reader.readString();
                return true;
            case 5:
                // Only codes 1 to 3 are known. For example, 0 or 4 leaves paymentErrorType null,
                // which makes isInitialized return false even though the field was present.
                switch (reader.readInt32()) {
                    case 1:
                        paymentErrorType = PaymentErrorType.CARD_ERROR;
                        break;
                    case 2:
                        paymentErrorType = PaymentErrorType.BANK_ERROR;
                        break;
                    case 3:
                        paymentErrorType = PaymentErrorType.SETTINGS_ERROR;
                        break;
                }
                this.paymentErrorType = paymentErrorType;
                return true;
            case 6:
                this.paymentErrorId = reader.readString();
                return true;
            case 7:
                // Codes 1 to 10 map in the order listed, so 4 gives THREE_D_SECURE_REQUIRED; any
                // other code stores null, which is allowed because this field is optional.
                switch (reader.readInt32()) {
                    case 1:
                        paymentErrorType2 = CommonPaymentErrorType.INSUFFICIENT_FUNDS;
                        break;
                    case 2:
                        paymentErrorType2 = CommonPaymentErrorType.WITHDRAWAL_LIMIT_EXCEEDED;
                        break;
                    case 3:
                        paymentErrorType2 = CommonPaymentErrorType.INCORRECT_CARD_DETAILS;
                        break;
                    case 4:
                        paymentErrorType2 = CommonPaymentErrorType.THREE_D_SECURE_REQUIRED;
                        break;
                    case 5:
                        paymentErrorType2 = CommonPaymentErrorType.UNSUPPORTED_CARD_TYPE;
                        break;
                    case 6:
                        paymentErrorType2 = CommonPaymentErrorType.ENCRYPTION_KEY_STALE;
                        break;
                    case 7:
                        paymentErrorType2 = CommonPaymentErrorType.THREE_D_SECURE_FAILED;
                        break;
                    case 8:
                        paymentErrorType2 = CommonPaymentErrorType.GATEWAY_TIMEOUT;
                        break;
                    case 9:
                        paymentErrorType2 = CommonPaymentErrorType.INVALID_PHONE_NUMBER;
                        break;
                    case 10:
                        paymentErrorType2 = CommonPaymentErrorType.TOO_MANY_ATTEMPTS;
                        break;
                }
                this.commonPaymentError = paymentErrorType2;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isStatic, Class cls) throws IOException {
        Class<?> tmpCls;
        if (cls == null || cls.equals(ApiPaymentError.class)) {
            tmpCls = null;
        } else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiPaymentError.class),
                    " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, getId());
        if (tmpCls == null) {
            // Fields go out in number order, and each required check sits where its field is
            // written. The first missing one of code, message and paymentErrorType throws
            // RequiredFieldException, and by then field 1 and any earlier fields are already in
            // the writer. For example, with code and message set but paymentErrorType null, fields
            // 1 to 4 are written and then the exception names paymentErrorType.
            if (this.code != null) {
                writer.writeString(2, this.code);
                if (this.message != null) {
                    writer.writeString(3, this.message);
                    if (this.attribute != null) {
                        writer.writeString(4, this.attribute);
                    }
                    if (this.paymentErrorType != null) {
                        writer.writeInt32(5, this.paymentErrorType.code);
                        if (this.paymentErrorId != null) {
                            writer.writeString(6, this.paymentErrorId);
                        }
                        // The optional fields 6 and 7 are reached only after paymentErrorType
                        // passes its check, and both branches end the method.
                        if (this.commonPaymentError != null) {
                            writer.writeInt32(7, this.commonPaymentError.code);
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("ApiPaymentError", "paymentErrorType");
                }
                throw new RequiredFieldException("ApiPaymentError", "message");
            }
            throw new RequiredFieldException("ApiPaymentError", "code");
        }
    }

    @Override
    public final void appendFields(TextBuilder buf, ThemeVariant style) {
        buf.append("ApiPaymentError{");
        // With hasDefault true only "ApiPaymentError{..}" is appended.
        if (style.hasDefault()) {
            buf.append("..}");
            return;
        }
        k4_2 formatter = new k4_2(3, buf, style);
        // Names ending in an asterisk are exactly the fields isInitialized requires.
        String str = "message*";
        formatter.appendText(2, "code*", Redaction.redactText(1, this.code));
        formatter.appendText(3, str, Redaction.redactText(1, this.message));
        formatter.appendText(4, "attribute", Redaction.redactText(1, this.attribute));
        formatter.appendValue("paymentErrorType*", 5, Redaction.redactValue(1, this.paymentErrorType));
        formatter.appendText(6, "paymentErrorId", Redaction.redactText(1, this.paymentErrorId));
        formatter.appendValue("commonPaymentError", 7, Redaction.redactValue(1, this.commonPaymentError));
        buf.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder buf = new TextBuilder();
        appendFields(buf, ThemeVariant.STYLE_PRIMARY);
        return buf.toString();
    }
}
