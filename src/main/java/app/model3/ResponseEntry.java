/*
 * Pairs a result id with one nested payload message, with type id 4. mergeFrom reads tag 2 as the
 * id and tag 3 as the payload. writeTo writes both back after tag 1 and skips a null payload.
 * appendFields and toString both print "res#<id>: " followed by the payload, but only appendFields
 * consults the style slot for tag 3.
 */
package app.model3;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import printing.PrintHelper;
import text.TextBuilder;

public final class ResponseEntry implements Message2 {

    public long resultId;
    public Message2 payload;

    @Override
    public final int getId() {
        return 4;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        switch (tag) {
            case 2:
                resultId = reader.readInt64();
                return true;

            case 3:
                // A second tag 3 replaces the earlier payload instead of keeping both.
                payload = reader.readMessage(context);
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // No superclass exists to take other classes, so any clazz other than null or
        // ResponseEntry is rejected with a RuntimeException.
        if ((clazz != null) && (!clazz.equals(ResponseEntry.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ResponseEntry.class), " does not extends ", String.valueOf(clazz)));
        }
        final Class orig = clazz;
        writer.writeEnum(1, getId());

        Class write = orig;
        if ((orig != null) && orig.equals(ResponseEntry.class)) {
            write = null;
        }

        if (write == null) {
            // The result id is written every time, even when it is zero, while the payload is
            // written only when it is non-null.
            writer.writeInt64(2, resultId);
            if (payload != null) writer.writeGroup(3, writePrefix, null, payload);
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.buffer.append("res#").append(resultId);
        builder.append(": ");

        /*
         * append the message
         */
        Theme sub = style.getSlot(3);
        // The slot checks run in order: "{}" is printed when the slot is enabled, "{..}" when it
        // is selected but not enabled, and otherwise the payload or "null". Example: result 7 with
        // a slot that is selected but not enabled prints "res#7: {..}".
        if (sub.isEnabled()) {
            builder.append("{}");
        }
        else if (sub.isSelected()) {
            builder.append("{..}");
        }
        else if (payload == null) builder.append("null");
        else PrintHelper.appendMessage(payload, sub, builder);
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();

        /*
         * append the message
         */
        builder.buffer.append("res#").append(resultId);
        builder.append(": ");
        // toString ignores the slot settings and prints the whole payload with STYLE_PRIMARY.
        if (payload == null) builder.append("null");
        else payload.appendFields(builder, ThemeVariant.STYLE_PRIMARY);

        return builder.toString();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
