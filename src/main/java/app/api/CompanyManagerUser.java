/*
 * User subtype with message id 230 that adds an optional companyManagerId under field 2. Field 2
 * is parsed here, and every other field number goes to User.parseField. When the target class is
 * null or this class, writeTo writes id 230 and then calls writeFields. Any other target is handed
 * to User.writeTo. writeFields lets User write its fields first, then adds field 2. appendFields
 * prints the User text followed by companyManagerId.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

@SuppressWarnings("ALL")
public final class CompanyManagerUser extends User {
    public Identifier companyManagerId;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        Class cls2;
        // A target of this class is turned into null before calling super, so User writes its
        // fields as part of this message. Any other class is passed through unchanged, and then
        // field 2 is left out.
        if (cls != null && cls.equals(CompanyManagerUser.class)) {
            cls2 = null;
        } else {
            cls2 = cls;
        }
        super.writeFields(viewDelegate, z, cls2);
        if (cls2 == null) {
            Identifier identifier = this.companyManagerId;
            Class cls4 = null;
            if (identifier != null) {
                if (z) {
                    cls4 = Identifier.class;
                }
                // cls4 is Identifier.class only when z is true; otherwise the writer gets null.
                viewDelegate.writeGroup(2, z, cls4, identifier);
            }
        }
    }

    @Override
    public final int getId() {
        return 230;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController recyclable, int i) throws IOException {
        if (i != 2) {
            // Only field 2 is handled here, so a User field with number 2 would never reach
            // User.parseField.
            return super.parseField(messageReader, recyclable, i);
        }
        this.companyManagerId = (Identifier) messageReader.readMessage(recyclable);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(CompanyManagerUser.class)) {
            viewDelegate.writeEnum(1, 230);
            // The original cls is passed on, and writeFields turns this class into null again.
            writeFields(viewDelegate, z, cls);
            return;
        }
        // A different target class is left to User.writeTo, which then decides what is written.
        super.writeTo(viewDelegate, z, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("CompanyManagerUser{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The User text is appended inside this message's braces, followed by ", " and then
        // companyManagerId.
        super.appendFields(textBuilder, themeVariant);
        textBuilder.append(", ");
        Message2 digestMessage = Redaction.digestMessage(this.companyManagerId, 1);
        Theme slot = themeVariant.getSlot(2);
        // Slot 2 decides the output: an enabled slot, or a null digest on a slot that is not
        // visible, closes the braces without printing the field.
        if (slot.isEnabled() || (digestMessage == null && !slot.isVisible())) {
            textBuilder.append("}");
            return;
        }
        textBuilder.builder.append("companyManagerId");
        textBuilder.append("=");
        if (digestMessage == null) {
            textBuilder.append("null");
        } else if (slot.isSelected()) {
            textBuilder.append("{..}");
        } else {
            PrintHelper.appendMessage(digestMessage, slot, textBuilder);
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
