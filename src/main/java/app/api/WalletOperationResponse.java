/*
 * Converts a wallet operation response, type 987, between the wire and a required success flag, an
 * optional wallet identifier and an optional error code. parseField decodes the error from int32
 * codes 0 to 3. writeTo writes the flag even when it is false, and throws if it was never set.
 * appendFields prints the three fields through the redaction helpers.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.util.UtilsKt;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;

/**
 * Response on wallet operation
 */
public final class WalletOperationResponse implements Message2 {

    /**
     * Boxed so that null can mean the flag was never received. isInitialized and writeTo require
     * it to be set, and false is written, unlike the primitive booleans in the other messages.
     */
    public Boolean success;
    public Identifier walletId;
    public ErrorCode error;

    @Override
    public int getId() {
        return 987;
    }

    @Override
    public boolean isInitialized() {
        // A response whose success was explicitly false is still complete; only null fails.
        return success != null;
    }

    @Override
    public boolean parseField(MessageReader i, BaseViewController vc, int number) throws IOException {
        switch (number) {
            case 2:
                // readBool's result is autoboxed into the Boolean field.
                success = i.readBool();
                break;
            case 3:
                walletId = (Identifier) i.readMessage(vc);
                break;
            case 4:
                // Example: 0 gives GENERAL_ERROR and 3 gives COMPENSATE_REQUEST_NOT_VALID. A code
                // of 4 or -1 gives null and replaces any earlier error.
                int anInt = i.readInt32();
                error = anInt == 0 ? ErrorCode.GENERAL_ERROR :
                        anInt == 1 ? ErrorCode.TOPUP_REQUEST_NOT_VALID :
                                anInt == 2 ? ErrorCode.WITHDRAW_REQUEST_NOT_VALID :
                                        anInt == 3 ? ErrorCode.COMPENSATE_REQUEST_NOT_VALID : null;
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter o, boolean u, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(WalletOperationResponse.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WalletOperationResponse.class), " does not extends ", String.valueOf(clazz)));
        o.writeEnum(1, 987);

        // The Boolean is unboxed for writeBool, which is reached only after the null check.
        if (success != null) o.writeBool(2, success);
        else throw new RequiredFieldException("WalletOperationResponse", "success");

        if (walletId != null) o.writeGroup(3, u, u ? Identifier.class : null, walletId);

        // The value is written from error.value. Parsing decodes only 0 to 3, so any other value
        // reads back as null.
        if (error != null) o.writeInt32(4, error.value);
    }

    @Override
    final public void appendFields(TextBuilder sb, ThemeVariant t) {
        sb.append("WalletOperationResponse{");
        if (t.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 w = new k4_2(3, sb, t);
        // Printed with a trailing * because it is the one required field.
        w.f("success*", 2, Redaction.redactValue(1, success));

        w.d(3, "walletId", Redaction.digestMessage(walletId, 1));

        w.f("error", 4, Redaction.redactValue(1, error));

        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
