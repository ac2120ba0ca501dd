/*
 * Carries an order id, a confirmation id and secondary-operator order details under message id
 * 1673, and all three are required. Each field is a nested message. parseField reads it through
 * the reader and casts it, and writeTo writes it as a group in field order. appendFields renders
 * the two identifiers through digestMessage and the details through redactMessage.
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
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ConfirmOrderOperatorRequest implements Message2 {
    public Identifier confirmationId;
    public Identifier orderId;
    public SecondaryOperatorOrderDetails secondaryOperatorOrderDetails;

    @Override
    public final int getId() {
        return 1673;
    }

    @Override
    public final boolean isInitialized() {
        // Any one missing field makes this false; these are the same three fields writeTo throws
        // on.
        return (this.orderId == null || this.confirmationId == null || this.secondaryOperatorOrderDetails == null) ? false : true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int field)
            throws IOException {
        switch (field) {
            case 1:
                // Each case assigns the field, so if a field number appears twice, the later
                // message wins.
                this.orderId = (Identifier) reader.readMessage(baseViewController);
                return true;
            case 2:
                this.confirmationId = (Identifier) reader.readMessage(baseViewController);
                return true;
            case 3:
                this.secondaryOperatorOrderDetails = (SecondaryOperatorOrderDetails) reader.readMessage(baseViewController);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isStatic, Class cls) throws IOException {
        Class<?> tmpCls;
        if (cls == null || cls.equals(ConfirmOrderOperatorRequest.class)) {
            tmpCls = null;
        } else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ConfirmOrderOperatorRequest.class),
                    " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, getId());
        if (tmpCls == null) {
            // The checks nest in field order: orderId, then confirmationId, then
            // secondaryOperatorOrderDetails. The first missing field is the one named in
            // RequiredFieldException, and groups for the fields before it are already written. For
            // example, with only orderId set, the id and field 1 go out, and then the exception
            // names confirmationId.
            if (this.orderId != null) {
                // Each group gets its declared class only when isStatic is true, and null
                // otherwise.
                writer.writeGroup(1, isStatic, isStatic ? Identifier.class : null, this.orderId);
                if (this.confirmationId != null) {
                    writer.writeGroup(2, isStatic, isStatic ? Identifier.class : null, this.confirmationId);
                    if (this.secondaryOperatorOrderDetails != null) {
                        writer.writeGroup(3, isStatic, isStatic ? SecondaryOperatorOrderDetails.class : null, this.secondaryOperatorOrderDetails);
                        return;
                    }
                    throw new RequiredFieldException("ConfirmOrderOperatorRequest", "secondaryOperatorOrderDetails");
                }
                throw new RequiredFieldException("ConfirmOrderOperatorRequest", "confirmationId");
            }
            throw new RequiredFieldException("ConfirmOrderOperatorRequest", "orderId");
        }
    }

    @Override
    public final void appendFields(TextBuilder buf, ThemeVariant style) {
        buf.append("ConfirmOrderOperatorRequest{");
        // hasDefault true leaves only the class name followed by "{..}".
        if (style.hasDefault()) {
            buf.append("..}");
            return;
        }
        k4_2 formatter = new k4_2(3, buf, style);
        // The asterisk on every name marks all three fields as required.
        String str = "confirmationId*";
        String str2 = "secondaryOperatorOrderDetails*";
        formatter.appendMessage(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
        formatter.appendMessage(2, str, Redaction.digestMessage(this.confirmationId, 1));
        formatter.appendMessage(3, str2, Redaction.redactMessage(this.secondaryOperatorOrderDetails));
        buf.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder buf = new TextBuilder();
        appendFields(buf, ThemeVariant.STYLE_PRIMARY);
        return buf.toString();
    }
}
