/*
 * Converts a request of type 285 that carries one required order identifier in field 2. writeTo
 * writes the type tag and then the identifier, or throws RequiredFieldException if it is null.
 * appendFields prints the single field directly, looking up the slot for field number 2 in the
 * theme variant.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.util.UtilsKt;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class RemoveRecentOrderRequest implements Message2 {

    public Identifier orderId;

    @Override
    public int getId() {
        return 285;
    }

    @Override
    public boolean isInitialized() {
        // The request is complete only once the identifier has been read or set.
        return orderId != null;
    }

    @Override
    public boolean parseField(MessageReader i, BaseViewController vc, int number) throws IOException {
        switch (number) {
            case 2:
                orderId = (Identifier) i.readMessage(vc);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter o, boolean u, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(RemoveRecentOrderRequest.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(RemoveRecentOrderRequest.class), " does not extends ", String.valueOf(clazz)));
        o.writeEnum(1, 285);

        if (orderId != null) o.writeGroup(2, u, u ? Identifier.class : null, orderId);
        else throw new RequiredFieldException("RemoveRecentOrderRequest", "orderId");
    }

    @Override
    final public void appendFields(TextBuilder sb, ThemeVariant t) {
        sb.append("RemoveRecentOrderRequest{");
        if (t.hasDefault()) {
            sb.append("..}");
            return;
        }
        Message2 _orderId;
        // The identifier is digested rather than printed as is.
        _orderId = Redaction.digestMessage(orderId, 1);
        // The slot is looked up by the field number, 2, that parseField and writeTo use.
        Theme rg_orderId = t.getSlot(2);
        // The field prints only when its slot is not enabled and either the digest is non-null or
        // the slot is visible. A null digest in a visible slot prints "orderId*=null"; in a slot
        // that is not visible, it prints nothing.
        if (!rg_orderId.isEnabled() && (_orderId != null || rg_orderId.isVisible())) {
            sb.builder.append("orderId*");
            sb.append("=");
            if (_orderId == null) sb.append("null");
            else {
                // A selected slot hides the content as "{..}" instead of printing the message.
                if (rg_orderId.isSelected()) sb.append("{..}");
                else PrintHelper.appendMessage(_orderId, rg_orderId, sb);
            }
        }

        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
