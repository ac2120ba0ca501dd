/*
 * Carries one required identifier as message 510: readField fills it from tag 2, isComplete
 * reports whether it is set, writeTo emits the message id on tag 1 and the identifier on tag 2,
 * and appendFields renders it as text under a ThemeVariant. toString is appendFields with
 * STYLE_PRIMARY.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class BeginViewOrderMessage implements Message2 {
    public Identifier orderId;

    @Override
    public final int getId() {
        return 510;
    }

    @Override
    public final boolean isComplete() {
        return orderId != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        switch (i) {
            case 2:
                // A repeated tag 2 replaces the earlier value, and the cast throws
                // ClassCastException if the reader returns anything other than an Identifier.
                orderId = (Identifier) messageReader.readMessage(baseViewController);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean tribe, Class clazz) throws IOException {
        // A null class or this exact class means this message is written; any other class reaches
        // the RuntimeException below.
        if (clazz == null || clazz.equals(BeginViewOrderMessage.class)) {
            // Clearing clazz makes the field block below always run.
            clazz = null;
            viewDelegate.writeEnum(1, getId());
            if (clazz == null) {
                if (orderId != null) {
                    // Identifier.class is passed only when tribe is true; otherwise the writer
                    // gets null.
                    viewDelegate.writeGroup(2, tribe, tribe ? Identifier.class : null, orderId);
                } else {
                    // The id on tag 1 has already gone to the writer when this is thrown.
                    throw new RequiredFieldException("BeginViewOrderMessage", "orderId");
                }
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(BeginViewOrderMessage.class), " does not extends ", String.valueOf(clazz)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("BeginViewOrderMessage{");
        // With a default variant only "BeginViewOrderMessage{..}" is printed and the field is
        // skipped.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Message2 orderId = Redaction.digestMessage(this.orderId, 1);
        Theme slot = themeVariant.getSlot(2);
        // The field prints only when the slot is not enabled and either the digest is non-null or
        // the slot is visible; for example, a null id under a visible, non-enabled slot prints
        // "orderId*=null". The star marks the one field isComplete requires.
        boolean shown = (slot.isEnabled() || (orderId == null && !slot.isVisible())) ? false : true;
        if (shown) {
            textBuilder.builder.append("orderId*");
            textBuilder.append("=");
            if (orderId == null) {
                textBuilder.append("null");
            } else {
                // A selected slot hides the contents as "{..}".
                if (slot.isSelected()) {
                    textBuilder.append("{..}");
                } else {
                    PrintHelper.appendMessage(orderId, slot, textBuilder);
                }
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
