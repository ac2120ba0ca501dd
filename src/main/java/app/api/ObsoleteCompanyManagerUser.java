/*
 * A User subtype that adds an optional company manager identifier in field 2. readField takes
 * field 2 itself and passes every other number to User.readField. writeTo writes the id 229 and
 * then writeFields when the target is null or this class; for any other target it hands over to
 * User.writeTo. writeFields writes User's fields before its own, and appendFields nests User's
 * text before the identifier.
 */
package app.api;

import java.io.IOException;
import message.Message2;
import message.MessageReader;
import app.model3.Identifier;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;

/**
 * Extends User, so parent fields are read, written and printed along with
 * companyManagerId.
 */
public final class ObsoleteCompanyManagerUser extends User {
    /**
     * This field is optional, so it is written only when set and its printed name carries no
     * asterisk.
     */
    public Identifier companyManagerId;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean writeTypes, Class targetClass) throws IOException {
        // This class is mapped to null so that User.writeFields receives null, the same as for a
        // plain write. The own field is written only when effectiveClass is null.
        Class effectiveClass = targetClass != null && targetClass.equals(ObsoleteCompanyManagerUser.class) ? null : targetClass;
        super.writeFields(viewDelegate, writeTypes, effectiveClass);
        if (effectiveClass == null) {
            if (companyManagerId != null) {
                viewDelegate.writeGroup(2, writeTypes, writeTypes ? Identifier.class : null, companyManagerId);
            }
        }
    }

    @Override
    public final int getId() {
        return 229;
    }

    @Override
    public final boolean isInitialized() {
        // Always true. companyManagerId itself is optional.
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            // Field numbers other than 2 go to User.readField, which decides whether they are
            // consumed.
            return super.readField(messageReader, baseViewController, fieldNumber);
        }
        companyManagerId = (Identifier)messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean writeTypes, Class targetClass) throws IOException {
        // A null target or this class writes this type's id 229 and its full field set. Any other
        // target is written through User.writeTo.
        if (targetClass == null || targetClass.equals(ObsoleteCompanyManagerUser.class)) {
            viewDelegate.writeEnum(1, 229);
            writeFields(viewDelegate, writeTypes, targetClass);
            return;
        }
        super.writeTo(viewDelegate, writeTypes, targetClass);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ObsoleteCompanyManagerUser{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // User's own text comes first. The ", " separator is appended even when the identifier is
        // then left out by its theme slot.
        super.appendFields(textBuilder, themeVariant);
        textBuilder.append(", ");
        Message2 message = Redaction.digestMessage(companyManagerId, 1);
        Theme theme = themeVariant.getSlot(2);
        if (!theme.isEnabled() && (message != null || theme.isVisible())) {
            textBuilder.builder.append("companyManagerId");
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
