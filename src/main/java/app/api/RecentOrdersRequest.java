/*
 * Encodes, decodes and prints a request with type id 282 holding one required Long generation at
 * field 2. isInitialized and writeTo both require it to be non-null. appendTo renders the field by
 * hand through a theme slot and PrintHelper rather than through the field helper the other
 * messages use.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import printing.PrintHelper;

public final class RecentOrdersRequest implements Message2 {
    public Long generation;

    @Override
    public void appendTo(final TextBuilder sb, final ThemeVariant theme) {
        sb.append("RecentOrdersRequest{");
        if (theme.hasDefault()) {
            sb.append("..}");
        } else {
            // The value is redacted up front, before the slot decides whether and how it is shown.
            final Object redactedValue = Redaction.redactValue(1, this.generation);
            // Slot 2 matches generation's field number; when that slot is enabled the field is
            // left out and the text reads "RecentOrdersRequest{}".
            final Theme slot = theme.getSlot(2);
            // enabled
            if (slot.isEnabled()) {
            } else {
                // If appendUnlessEmpty returns true the value prints as "{..}"; otherwise the
                // redacted value follows.
                if (PrintHelper.appendUnlessEmpty(sb.buffer, "generation*", sb, "=", slot)) {
                    sb.append("{..}");
                } else {
                    sb.appendObject(redactedValue);
                }
            }
            sb.append("}");
        }
    }

    @Override
    public int getId() {
        return 282;
    }

    @Override
    public boolean isInitialized() {
        return generation != null;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader,
            final BaseViewController registry, final int n) throws IOException {
        if (n != 2) {
            return false;
        }
        // readInt64's result is boxed into the Long field, which is what makes isInitialized true.
        this.generation = reader.readInt64();
        return true;
    }

    @Override
    public void writeTo(final MessageWriter writer, final boolean b,
            Class<?> clazz) throws IOException {
        if (clazz != null && !clazz.equals(RecentOrdersRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(RecentOrdersRequest.class),
                    " does not extends ", String.valueOf(clazz)));
        }

        writer.writeEnum(1, 282);
        if (clazz != null && clazz.equals(RecentOrdersRequest.class)) {
            clazz = null;
        }
        if (clazz != null) {
            return;
        }

        // Only null is rejected, so a generation of 0 is still written, unlike the zero-skipping
        // fields in FeeValue.
        if (this.generation != null) {
            writer.writeInt64(2, this.generation);
        } else {
            throw new RequiredFieldException("RecentOrdersRequest", "generation");
        }
    }

    @Override
    public String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
