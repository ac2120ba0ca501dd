package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Standalone message, not a subclass, so asking for another class in writeTo is an error, not a
 * delegation.
 */
public final class RemoteDisconnect implements Message2 {

    public boolean reset;
    public String trace;

    @Override
    public final int getId() {
        return 129;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        switch (tag) {
            case 2:
                reset = reader.readBool();
                return true;

            case 3:
                trace = reader.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // Any class but this one is refused with a runtime exception, since there is no parent to
        // defer to.
        if ((clazz != null) && (!clazz.equals(RemoteDisconnect.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(RemoteDisconnect.class), " does not extends ", String.valueOf(clazz)));
        }
        final Class orig = clazz;
        writer.writeEnum(1, getId());

        Class write = orig;
        if ((orig != null) && orig.equals(RemoteDisconnect.class)) {
            write = null;
        }

        if (write == null) {
            // False is the default and is not written; a reader that never sees tag 2 keeps reset
            // false.
            if (reset) {
                writer.writeBool(2, reset);
            }
            if (trace != null) {
                writer.writeString(3, trace);
            }
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("RemoteDisconnect{");
        if (style.hasDefault()) {
            builder.append("..}");
            return;
        }

        k4_2 fields = new k4_2(3, builder, style);
        // The field printer is built with 3, matching the highest tag printed here.
        PrintHelper.appendBoolField(reset, 1, fields, 2, "reset");
        // Trace text is redacted at level 1 before printing.
        fields.h(3, "trace", Redaction.redactText(1, trace));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
