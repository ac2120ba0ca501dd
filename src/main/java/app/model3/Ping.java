/*
 * Ping message with type id 6 carrying one required long time value. mergeFrom reads it from field
 * 2 and writeTo emits the type id and then the time. appendFields prints the time only when theme
 * slot 2 is not enabled, masking it when PrintHelper.appendLabel says so.
 */
package app.model3;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class Ping implements Message2 {
    /**
     * Required: writeTo throws RequiredFieldException while this is null.
     */
    public Long time;

    public Ping(Long time) {
        this.time = time;
    }

    public Ping() {
    }

    @Override
    public int getId() {
        return 6;
    }

    @Override
    public boolean isInitialized() {
        // False for a Ping built with the no-argument constructor until field 2 is read.
        return this.time != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController requestInput, int type) throws IOException {
        // Only field 2 is recognized; any other number returns false without changes.
        switch (type) {
            case 2: {
                this.time = reader.readLong();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter out, boolean trustInput, Class baseTypeHint3) throws IOException {
        // Hints other than Ping throw, since there is no parent type to delegate to.
        if (baseTypeHint3 != null && !baseTypeHint3.equals(Ping.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(Ping.class.toString(), " does not extends ", baseTypeHint3.toString()));
        }
        out.writeEnum(1, 6);
        if (baseTypeHint3 != null && baseTypeHint3.equals(Ping.class)) {
            baseTypeHint3 = null;
        }
        if (baseTypeHint3 == null) {
            // The type id has already been written when this check throws.
            if (this.time == null) {
                throw new RequiredFieldException("Ping", "time");
            }
            out.writeInt64(2, this.time);
        }
    }

    @Override
    public void appendFields(TextBuilder dst, ThemeVariant v) {
        dst.append("Ping{");
        if (v.hasDefault()) {
            dst.append("..}");
            return;
        }
        // The value is redacted before the slot is checked, so both output paths use the redacted
        // form.
        Object redactedTime = Redaction.redactValue(1, this.time);
        Theme slot = v.getSlot(2);
        // An enabled slot 2 suppresses the field, leaving "Ping{}".
        if (!slot.isEnabled()) {
            // writes the label; a true result means the value is masked
            if (PrintHelper.appendLabel(dst.builder, "time*", dst, "=", slot)) {
                dst.append("{..}");
            } else {
                dst.appendValue(redactedTime);
            }
        }
        dst.append("}");
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
