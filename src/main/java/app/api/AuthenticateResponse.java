/*
 * Holds the reply to an authentication attempt under message id 141: an optional permit identifier
 * and a result code. parseField reads the identifier as a nested message and maps the result
 * integer through a fixed table. writeTo emits each field only when it is set, and appendFields
 * formats both for toString. Neither field is required, so isInitialized always returns true.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class AuthenticateResponse implements Message2 {
    public Identifier authPermitId;
    public OtpResultCode result;

    @Override
    public final int getId() {
        return 141;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int field)
            throws IOException {
        // Stays null when the code is not in the table, so an unknown result replaces any earlier
        // one with null.
        OtpResultCode otpResultCode = null;
        switch (field) {
            case 1:
                // The nested message is read with the view controller passed along and then cast;
                // a non-null message of another type fails the cast with ClassCastException.
                this.authPermitId = (Identifier) reader.readMessage(baseViewController);
                return true;
            case 2:
                // Known codes are 0, 1, 3 to 9 and 500. Code 2 has no entry, so a result of 2 is
                // stored as null, and so is 404.
                switch (reader.readInt32()) {
                    case 0:
                        otpResultCode = OtpResultCode.OK;
                        break;
                    case 1:
                        otpResultCode = OtpResultCode.INVALID_TOKEN;
                        break;
                    case 3:
                        otpResultCode = OtpResultCode.ACCESS_DENIED;
                        break;
                    case 4:
                        otpResultCode = OtpResultCode.CODE_DOES_NOT_MATCH;
                        break;
                    case 5:
                        otpResultCode = OtpResultCode.CODE_IS_EXPIRED;
                        break;
                    case 6:
                        otpResultCode = OtpResultCode.TOO_MANY_ATTEMPTS;
                        break;
                    case 7:
                        otpResultCode = OtpResultCode.CODE_NOT_FOUND;
                        break;
                    case 8:
                        otpResultCode = OtpResultCode.INVALID_IDENTITY;
                        break;
                    case 9:
                        otpResultCode = OtpResultCode.NO_AVAILABLE_PROFILES;
                        break;
                    case 500:
                        otpResultCode = OtpResultCode.SERVER_ERROR;
                        break;
                }
                this.result = otpResultCode;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isStatic, Class cls) throws IOException {
        Class<?> tmpCls;
        if (cls == null || cls.equals(AuthenticateResponse.class)) {
            tmpCls = null;
        } else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AuthenticateResponse.class),
                    " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, getId());
        if (tmpCls == null) {
            // The class argument is Identifier.class only when isStatic is set and null otherwise,
            // and the same isStatic flag is passed on to the nested write.
            if (this.authPermitId != null) {
                writer.writeGroup(1, isStatic, isStatic ? Identifier.class : null, this.authPermitId);
            }
            if (this.result != null) {
                writer.writeInt32(2, this.result.code);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder buf, ThemeVariant style) {
        buf.append("AuthenticateResponse{");
        if (style.hasDefault()) {
            buf.append("..}");
            return;
        }
        k4_2 formatter = new k4_2(3, buf, style);
        // The identifier goes through digestMessage with 2, while result goes through redactValue
        // with 1, so the two are rendered by different Redaction calls.
        formatter.appendMessage(1, "authPermitId", Redaction.digestMessage(this.authPermitId, 2));
        formatter.appendValue("result", 2, Redaction.redactValue(1, this.result));
        buf.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder buf = new TextBuilder();
        appendFields(buf, ThemeVariant.STYLE_PRIMARY);
        return buf.toString();
    }
}
