/*
 * A card-info subtype with no fields of its own. It writes type id 653 and then whatever
 * AddCardInfo writes, and it prints the superclass fields inside its own name.
 */
package app.api;

import java.io.IOException;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import text.TextBuilder;

public final class BraintreeAddCardInfo extends AddCardInfo {

    @Override
    public final void writeFields(MessageWriter output, boolean staticContext, Class skip) throws IOException {
        // Since this class has no fields, clearing skip only changes what the superclass writes.
        if (skip != null && skip.equals(BraintreeAddCardInfo.class)) {
            skip = null;
        }
        super.writeFields(output, staticContext, skip);
    }

    @Override
    public final int getId() {
        return 653;
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean staticContext, Class skip) throws IOException {
        // Null skip or this class writes id 653 and then the fields. Any other class goes to the
        // superclass writeTo.
        if (skip != null && !skip.equals(BraintreeAddCardInfo.class)) {
            super.writeTo(delegate, staticContext, skip);
        } else {
            delegate.writeEnum(1, 653);
            this.writeFields(delegate, staticContext, skip);
        }
    }

    @Override
    public final void appendFields(TextBuilder buffer, ThemeVariant variant) {
        buffer.append("BraintreeAddCardInfo{");
        if (variant.hasDefault()) {
            buffer.append("..}");
        } else {
            super.appendFields(buffer, variant);
            // In the primary style, the text ends with the superclass fields followed by ", }".
            buffer.append(", ");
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
