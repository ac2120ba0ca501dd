/*
 * Adds an optional line id string, field 2, to the profile properties message, under type id 526.
 * writeFields writes the superclass fields and then the line id. mergeFrom reads field 2 and hands
 * other numbers to the superclass. appendFields prints the line id after the superclass fields.
 */
package app.api;

import java.io.IOException;
import message.MessageReader;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DispatcherProperties extends ProfileProperties {
    public String lineId;

    @Override
    public final void writeFields(MessageWriter output, boolean staticContext, Class skip) throws IOException {
        // A skip naming this class is cleared, so both the line id and the superclass fields are
        // written. Any other class in skip leaves the line id out.
        if (skip != null && skip.equals(DispatcherProperties.class)) {
            skip = null;
        }
        super.writeFields(output, staticContext, skip);
        if (skip == null && this.lineId != null) {
            output.writeString(2, this.lineId);
        }
    }

    @Override
    public final int getId() {
        return 526;
    }

    @Override
    public final boolean isInitialized() {
        // Returns true without consulting the superclass, so the message counts as complete
        // whatever its fields hold.
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader input, BaseViewController viewcontroller, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                // A second field 2 replaces the first value.
                this.lineId = input.readString();
                return true;
            default:
                return super.mergeFrom(input, viewcontroller, fieldNumber);
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean staticContext, Class skip) throws IOException {
        // Another class in skip goes to the superclass writeTo. Null or this class writes id 526
        // first.
        if (skip != null && !skip.equals(DispatcherProperties.class)) {
            super.writeTo(delegate, staticContext, skip);
        } else {
            delegate.writeEnum(1, 526);
            this.writeFields(delegate, staticContext, skip);
        }
    }

    @Override
    public final void appendFields(TextBuilder buffer, ThemeVariant variant) {
        buffer.append("DispatcherProperties{");
        if (variant.hasDefault()) {
            buffer.append("..}");
        } else {
            super.appendFields(buffer, variant);
            PrintHelper.createFieldAppender(buffer, ", ", buffer, variant).h(2, "lineId", Redaction.redactText(1, this.lineId));
            buffer.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
