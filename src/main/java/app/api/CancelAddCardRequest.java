/*
 * Asks to cancel adding a card, as message type 912, identified by a single required card
 * identifier in field 2. parseField, writeTo and isInitialized all revolve around that one field.
 * appendFields prints it through an explicit slot check rather than through a field appender.
 */
package app.api;

import app.model3.Identifier;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import app.theme.model.Theme;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CancelAddCardRequest implements Message2 {
    public Identifier cardId;

    @Override
    public final boolean isInitialized() {
        return this.cardId != null;
    }

    @Override
    public final int getId() {
        return 912;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController viewController, int i) throws IOException {
        // Only field 2 is read; every other number returns false.
        if (i != 2) {
            return false;
        }
        this.cardId = (Identifier) messageReader.readMessage(viewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(CancelAddCardRequest.class)) {
            viewDelegate.writeEnum(1, 912);
            // Resets cls to null, so the body always runs once the outer check has passed.
            if (cls == null || cls.equals(CancelAddCardRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                Identifier identifier = this.cardId;
                if (identifier != null) {
                    Class cls2 = z ? Identifier.class : null;
                    viewDelegate.writeGroup(2, z, cls2, identifier);
                    return;
                }
                // Thrown after the type id has already been written.
                throw new RequiredFieldException("CancelAddCardRequest", "cardId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CancelAddCardRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("CancelAddCardRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Message2 redactMessage = Redaction.redactMessage(this.cardId, 1);
        // Slot 2 matches the field number of cardId.
        Theme slot = themeVariant.getSlot(2);
        // The field is printed only when the slot is not enabled and either a value exists or the
        // slot is visible; for example, a null cardId with a hidden slot prints nothing between
        // the braces.
        if (!slot.isEnabled() && (redactMessage != null || slot.isVisible())) {
            textBuilder.builder.append("cardId*");
            textBuilder.append("=");
            if (redactMessage == null) {
                textBuilder.append("null");
            } else if (slot.isSelected()) {
                textBuilder.append("{..}");
            } else {
                PrintHelper.printMessage(redactMessage, slot, textBuilder);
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
