/*
 * Message with id 252 that carries one required CreditCardInfo. parseField fills cardInfo from a
 * reader. writeTo emits the id with writeEnum under field 1, then the card as a group, also under
 * field 1. appendFields builds the text form, and toString uses it with
 * ThemeVariant.STYLE_PRIMARY. isInitialized reports false until cardInfo is set, and writeTo
 * throws RequiredFieldException while it is still null.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

@SuppressWarnings("ALL")
public final class AddCardResponse implements Message2 {
    public CreditCardInfo cardInfo;

    @Override
    public final int getId() {
        return 252;
    }

    @Override
    public final boolean isInitialized() {
        return this.cardInfo != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController recyclable, int i) throws IOException {
        // Only field 1 is handled; any other field number is reported back as not consumed by
        // returning false.
        if (i != 1) {
            return false;
        }
        this.cardInfo = (CreditCardInfo) messageReader.readMessage(recyclable);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // cls2 stays null when no target class is given or the target is this class itself; any
        // other class is a target this final class does not extend, so the next lines throw.
        Class cls2 = (cls == null || cls.equals(AddCardResponse.class)) ? null : cls;
        if (cls2 != null) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AddCardResponse.class), " does not extends ", String.valueOf(cls)));
        }
        // The message id is written before any field.
        viewDelegate.writeEnum(1, 252);
        if (cls2 == null) {
            CreditCardInfo creditCardInfo2 = this.cardInfo;
            if (creditCardInfo2 == null) {
                throw new RequiredFieldException("AddCardResponse", "cardInfo");
            }
            // With z true the declared class CreditCardInfo is passed to the writer; with z false
            // null is passed instead.
            viewDelegate.writeGroup(1, z, z ? CreditCardInfo.class : null, creditCardInfo2);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("AddCardResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The card is passed through Redaction before printing; a null result prints as "null"
        // below.
        Message2 redactMessage = Redaction.redactMessage(this.cardInfo);
        Theme slot = themeVariant.getSlot(1);
        // Slot 1 decides the output: an enabled slot, or a null value on a slot that is not
        // visible, closes the braces without printing the field.
        if (slot.isEnabled() || (redactMessage == null && !slot.isVisible())) {
            textBuilder.append("}");
            return;
        }
        // The asterisk marks cardInfo as required, matching the field that isInitialized checks.
        textBuilder.builder.append("cardInfo*");
        textBuilder.append("=");
        if (redactMessage == null) {
            textBuilder.append("null");
        } else if (slot.isSelected()) {
            textBuilder.append("{..}");
        } else {
            PrintHelper.appendMessage(redactMessage, slot, textBuilder);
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
