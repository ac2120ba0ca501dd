/*
 * Wraps a single required TimePuid as message 797. parseField and writeTo handle only field 1,
 * with writeTo placing the message id ahead of it. appendFields formats the field by hand from the
 * theme in slot 1 of the variant instead of using a field appender.
 */
package app.api;

import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.TimePuid;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

/** SendOrderChatMessageResponse: 797 */
public final class SendOrderChatMessageResponse implements Message2 {

    /*
        Types detected:
        1: orderChatMessageId* = TimePuid (group)
    */

    public TimePuid orderChatMessageId;

    @Override
    public final boolean isInitialized() {
        // The message counts as initialized only once orderChatMessageId has been read or
        // assigned.
        return this.orderChatMessageId != null;
    }

    @Override
    public final int getId() {
        return 797;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int fieldNumber)
            throws IOException {
        // Only field 1 is consumed; any other number returns false, and a repeated field 1
        // replaces the earlier id.
        if (fieldNumber != 1) {
            return false;
        }
        this.orderChatMessageId = (TimePuid) messageReader.readMessage(controller);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter s, boolean forRecord, Class superMessage)
            throws IOException {
        // Only null or this exact class is accepted; any other expected type throws before
        // writing.
        if (superMessage != null && !superMessage.equals(SendOrderChatMessageResponse.class)) {
            throw new RuntimeException(
                    UtilsKt.concatThreeStrings(
                            String.valueOf(SendOrderChatMessageResponse.class),
                            " does not extends ",
                            String.valueOf(superMessage)));
        }
        s.writeInt(1, 797);
        if (superMessage != null && superMessage.equals(SendOrderChatMessageResponse.class)) {
            superMessage = null;
        }
        if (superMessage != null) {
            return;
        }
        // A missing id throws after the message id has already been written.
        TimePuid timePuid = this.orderChatMessageId;
        if (timePuid == null) {
            throw new RequiredFieldException("SendOrderChatMessageResponse", "orderChatMessageId");
        }
        s.writeGroup(1, forRecord, forRecord ? TimePuid.class : null, timePuid);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("SendOrderChatMessageResponse{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Message2 message = Redaction.redactMessage(this.orderChatMessageId);
        // The field is printed only when slot 1 is not enabled and either a value exists or the
        // slot is visible. For example, a null id with a hidden, disabled slot prints just
        // SendOrderChatMessageResponse{}.
        Theme theme = variant.getSlot(1);
        if (!theme.isEnabled() && (message != null || theme.isVisible())) {
            // The label goes straight into the underlying builder, followed by = and one of three
            // forms: null, {..} when the slot is selected, or the full nested message through
            // PrintHelper.
            textBuilder.builder.append("orderChatMessageId*");
            textBuilder.append("=");
            if (message == null) {
                textBuilder.append("null");
            } else if (theme.isSelected()) {
                textBuilder.append("{..}");
            } else {
                PrintHelper.appendMessage(message, theme, textBuilder);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
