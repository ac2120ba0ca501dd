/*
 * Wraps a batch of nested messages under one sequence number, with a flag that marks the batch as
 * requests. mergeFrom reads tag 2 as the sequence, appends one nested message for each tag 3 it
 * meets, and reads tag 4 as the flag. writeTo writes the same tags back after tag 1, which holds
 * the id 2. appendFields prints one line per message and numbers the lines from the sequence
 * upward.
 */
package app.model3;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import app.logging.Logger2;
import app.logging.ThrowableLogPayload;
import message.Message2;
import message.MessageReader;
import printing.PrintHelper;
import text.TextBuilder;

public final class Envelope implements Message2 {

    public long sequence;
    public List<Message2> messages;
    public boolean request;

    @Override
    public final int getId() {
        return 2;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        switch (tag) {
            case 2:
                sequence = reader.readInt64();

                return true;

            case 3:
                // The list is created on the first tag 3 only, so an envelope that received no
                // messages keeps messages null.
                if (messages == null) messages = new ArrayList();

                Message2 sub = null;
                sub = reader.readMessage(context);
                messages.add(sub);

                return true;

            case 4:
                request = reader.readBool();

                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // Envelope has no superclass to delegate to, so any clazz other than null or Envelope is
        // rejected with a RuntimeException.
        if ((clazz != null) && (!clazz.equals(Envelope.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Envelope.class), " does not extends ", String.valueOf(clazz)));
        }
        final Class orig = clazz;
        writer.writeEnum(1, getId());

        Class write = orig;
        if ((orig != null) && orig.equals(Envelope.class)) {
            write = null;
        }

        if (write == null) {
            // The sequence is written every time, even when it is zero. The flag below is written
            // only when it is true.
            writer.writeInt64(2, sequence);
            // Null entries are skipped when writing, so the number of messages read back can be
            // lower than messages.size().
            if (messages != null) for (final Message2 element : (List<Message2> ) messages)
                if (element != null) writer.writeGroup(3, writePrefix, null, element);
            if (request) writer.writeBool(4, request);
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("Envelope: {\n");

        /*
         * generate envelope messages
         */
        final StringBuilder out = builder.buffer;
        int len = messages == null ? 0 : messages.size();
        // The style slot for tag 3 is looked up only when there is at least one message to print.
        Theme sub = len > 0 ? style.getSlot(3) : null;
        for (int i = 0; i < len; ++i) {
            // Each message gets its own number. With sequence 10 and three messages, the labels
            // are env#10, env#11 and env#12, each followed by -req or -msg according to the flag.
            out.append("env#").append(sequence + i);
            if (request) builder.append("-req: ");
            else builder.append("-msg: ");

            Message2 msg = (Message2) messages.get(i);
            // A null entry prints as <null> instead of being passed to PrintHelper.
            if (msg == null) builder.append("<null>");
            else PrintHelper.appendMessage(msg, sub, builder);
            builder.append("\n");
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        return Logger2.format(new ThrowableLogPayload(2, this));
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
