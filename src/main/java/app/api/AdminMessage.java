/*
 * Adds an adminId identifier to the superclass's message and serializes it as tag 1 of message
 * type 242. writeTo picks which type writes the message. writeFields writes the superclass fields
 * first and then adminId. readField hands every tag except 1 to the superclass, and appendFields
 * nests the superclass text inside "Admin{...}".
 */
package app.api;

import app.model3.Identifier;
import printing.PrintHelper;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class AdminMessage extends User {

    public Identifier adminId;

    /**
     * Passing AdminMessage.class is treated like null, so adminId is written; any other non-null
     * class is passed on unchanged and adminId is skipped.
     */
    @Override
    public final void writeFields(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        if (cls != null && cls.equals(AdminMessage.class)) {
            cls = null;
        }
        super.writeFields(writer, withTypes, cls);
        if (cls == null) {
            Identifier identifier = this.adminId;
            if (identifier != null) {
                writer.writeGroup(1, withTypes, withTypes ? Identifier.class : null, identifier);
            }
        }
    }

    @Override
    public final int getId() {
        // Must match the value writeTo emits with writeEnum(1, 242).
        return 242;
    }

    @Override
    public final boolean isInitialized() {
        // adminId is optional, so this level never blocks initialization.
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 1) {
            return super.readField(messageReader, baseViewController, tag);
        }
        this.adminId = (Identifier) messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        // A request for another class in the hierarchy is handled wholly by the superclass,
        // without this type's id or adminId.
        if (cls != null && !cls.equals(AdminMessage.class)) {
            super.writeTo(writer, withTypes, cls);
            return;
        }
        writer.writeEnum(1, 242);
        writeFields(writer, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("Admin{");
        // When the variant has a default, only "Admin{..}" is printed and both the superclass
        // fields and adminId are skipped.
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, variant);
        textBuilder.append(", ");
        Message2 nested = Redaction.digestMessage(this.adminId, 1);
        Theme slot = variant.getSlot(1);
        // The adminId entry is printed only if slot 1 is not enabled and there is either a value
        // or the slot is visible; a selected slot collapses the value to "{..}".
        if (!slot.isEnabled() && (nested != null || slot.isVisible())) {
            textBuilder.builder.append("adminId");
            textBuilder.append("=");
            if (nested == null) {
                textBuilder.append("null");
            } else if (slot.isSelected()) {
                textBuilder.append("{..}");
            } else {
                PrintHelper.printNested(nested, slot, textBuilder);
            }
        }
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
