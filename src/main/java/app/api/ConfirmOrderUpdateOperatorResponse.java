/*
 * Reports whether confirming an operator update to an order succeeded, along with the order id and
 * an error code, and converts that to and from the message format. mergeFieldFrom reads one field
 * per call, and writeTo writes them after the id 1684 in field 1. Only success is required;
 * orderId and error are written only when set.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class ConfirmOrderUpdateOperatorResponse implements Message2 {
    public OrderErrorCode error;
    /**
     * Boxed so that an absent value stays null and isInitialized can tell it apart from false.
     */
    public Boolean success;
    public Identifier orderId;


    public ConfirmOrderUpdateOperatorResponse() {
    }

    @Override
    public final int getId() {
        return 1684;
    }

    @Override
    public final boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        switch (field) {
            case 1:
                this.success = unpacker.readBool();
                break;
            case 2:
                this.orderId = (Identifier) unpacker.readMessage(message);
                break;
            case 3:
                // OrderErrorCode.fromNumber decides how an unrecognised number is represented.
                this.error = OrderErrorCode.fromNumber(unpacker.readInt32());
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        if ((z != null) && (!z.equals(ConfirmOrderUpdateOperatorResponse.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ConfirmOrderUpdateOperatorResponse.class), " does not extends ", String.valueOf(z)));
        }
        c.writeEnum(1, 1684);
        if (((z == null) ? null : (!z.equals(ConfirmOrderUpdateOperatorResponse.class)) ? z : null) == null) {
            if (this.success == null) {
                throw new RequiredFieldException("ConfirmOrderUpdateOperatorResponse", "success");
            } else {
                // The Boolean is unboxed here, which is reached only after the null check above.
                c.writeBool(1, this.success);
                if (this.orderId != null) {
                    // The Identifier class is passed to writeGroup only in packed mode; otherwise
                    // null is passed.
                    c.writeGroup(2, packed, (packed) ? Identifier.class : null, this.orderId);
                }

                if (this.error != null) {
                    c.writeInt32(3, this.error.code);
                }

            }
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("ConfirmOrderUpdateOperatorResponse{");
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 p = new k4_2(3, b, env);
            p.appendField("success*", 1, Redaction.redactValue(1, this.success));
            // orderId goes through Redaction.digestMessage rather than redactMessage, as the other
            // Identifier fields in these messages do.
            p.appendMessage(2, "orderId", Redaction.digestMessage(this.orderId, 1));
            p.appendField("error", 3, Redaction.redactValue(1, this.error));
            b.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder localTextBuilder = new TextBuilder();
        this.appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return localTextBuilder.toString();
    }
}
