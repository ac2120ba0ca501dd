/*
 * A message that names the card to make default through one required identifier. readField stores
 * field 2, and writeTo writes the message id 309 as field 1 and then the identifier, throwing
 * RequiredFieldException when it is null. appendFields prints the identifier only as its theme
 * slot allows, and toString uses the primary style.
 */
package app.api;

import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class SetDefaultCreditCardMessage implements Message2 {
    /**
     * The only field, and it is required. isInitialized depends on it alone.
     */
    public Identifier cardId;

    @Override
    public final int getId() {
        return 309;
    }

    @Override
    public final boolean isInitialized() {
        return cardId != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        // Field 1 carries the message id, and it and every other number return false here.
        if (fieldNumber != 2) {
            return false;
        }
        cardId = (Identifier)messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean writeTypes, Class targetClass) throws IOException {
        // Only a null target or this exact class is accepted. Anything else throws with the text
        // "does not extends".
        if (targetClass != null && !targetClass.equals(SetDefaultCreditCardMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SetDefaultCreditCardMessage.class), " does not extends ", String.valueOf(targetClass)));
        }
        viewDelegate.writeEnum(1, 309);
        // After the check above, effectiveClass can only be null, so the identifier is always
        // written.
        Class effectiveClass = targetClass != null && targetClass.equals(SetDefaultCreditCardMessage.class) ? null : targetClass;
        if (effectiveClass == null) {
            if (cardId == null) {
                throw new RequiredFieldException("SetDefaultCreditCardMessage", "cardId");
            }
            viewDelegate.writeGroup(2, writeTypes, writeTypes ? Identifier.class : null, cardId);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("SetDefaultCreditCardMessage{");
        // A default variant prints "SetDefaultCreditCardMessage{..}" and skips the field.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Message2 message = Redaction.digestMessage(cardId, 1);
        Theme theme = themeVariant.getSlot(2);
        // The field is printed when its slot theme is not enabled and either a digest exists or
        // the theme is visible. It appears as "cardId*=null", as "{..}" when the theme is
        // selected, or as the printed digest.
        if (!theme.isEnabled() && (message != null || theme.isVisible())) {
            textBuilder.builder.append("cardId*");
            textBuilder.append("=");
            if (message == null) {
                textBuilder.append("null");
            } else if (theme.isSelected()) {
                textBuilder.append("{..}");
            } else {
                PrintHelper.printValue(message, theme, textBuilder);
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
