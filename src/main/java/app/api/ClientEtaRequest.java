/*
 * A request message whose one required field is a nested OrderDetails in field 2, under type id
 * 917. parseField reads the nested message through the reader. writeTo rejects any skip other than
 * null or this class and throws when the details are missing. appendFields prints the nested
 * message according to the style slot for field 2.
 */
package app.api;

import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ClientEtaRequest implements Message2 {
    public OrderDetails orderDetails;

    @Override
    public final int getId() {
        return 917;
    }

    @Override
    public final boolean isInitialized() {
        if (this.orderDetails == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader input, BaseViewController viewcontroller, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                // Because of the cast, a message of another type on field 2 fails with
                // ClassCastException. A repeated field 2 replaces the earlier value.
                this.orderDetails = (OrderDetails) input.readMessage(viewcontroller);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean staticContext, Class skip) throws IOException {
        if (skip == null || skip.equals(ClientEtaRequest.class)) {
            Class x = skip;
            delegate.writeEnum(1, 917);
            if (x != null && x.equals(ClientEtaRequest.class)) {
                skip = null;
            } else {
                skip = x;
            }
            if (skip == null) {
                if (this.orderDetails != null) {
                    // In static context the declared class OrderDetails is passed to writeGroup;
                    // otherwise null is passed.
                    delegate.writeGroup(2, staticContext, staticContext ? OrderDetails.class : null, this.orderDetails);
                } else {
                    throw new RequiredFieldException("ClientEtaRequest", "orderDetails");
                }
            }
            return;
        }
        throw new RuntimeException(ClientEtaRequest.class + " does not extends " + skip);
    }

    @Override
    public final void appendFields(TextBuilder buffer, ThemeVariant variant) {
        buffer.append("ClientEtaRequest{");
        if (variant.hasDefault()) {
            buffer.append("..}");
            return;
        }
        Message2 message = Redaction.redactMessage(this.orderDetails);
        Theme theme = variant.getSlot(2);
        // The field is shown only when slot 2 is not enabled and either a value exists or the slot
        // is visible. For example, null details with a visible slot print orderDetails*=null, and
        // a selected slot prints {..} in place of the nested fields.
        if (!(theme.isEnabled()) && ((message != null) || theme.isVisible())) {
            buffer.builder.append("orderDetails*");
            buffer.append("=");
            if (message == null) {
                buffer.append("null");
            } else if (theme.isSelected()) {
                buffer.append("{..}");
            } else {
                PrintHelper.appendMessage(message, theme, buffer);
            }
        }
        buffer.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
