/*
 * Message type 50 that pairs two required longs: timestamp in field 2 and offset in field 3.
 * mergeFrom fills them from the reader. writeTo writes the id and then both values, and throws
 * RequiredFieldException if either is missing. appendFields prints them in field-number order, and
 * isInitialized applies the same rule without throwing.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import app.theme.model.ThemeVariant;

import java.io.IOException;

public final class Time
implements message.Message2 {
    public Long offset;
    public Long timestamp;

    @Override
    public final void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("Time{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, themeVariant);
        // Timestamp is printed before offset, following the field numbers rather than the
        // declaration order.
        appender.f("timestamp*", 2, Redaction.redactValue(1, this.timestamp));
        appender.f("offset*", 3, Redaction.redactValue(1, this.offset));
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 50;
    }

    @Override
    public final boolean isInitialized() {
        // Both values must be present; this matches the rule that writeTo enforces by throwing.
        if (this.timestamp != null && this.offset != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) throws IOException {
        // Field 2 sets timestamp and field 3 sets offset; any other number returns false and
        // leaves both unchanged.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            this.offset = messageReader.readLong();
            return true;
        }
        this.timestamp = messageReader.readLong();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class type) throws IOException {
        // There is no parent to delegate to, so any target type other than null or Time fails with
        // a RuntimeException that names both classes.
        if (type != null && !type.equals(Time.class)) {
            throw new RuntimeException(app.util.UtilsKt.concat(String.valueOf(Time.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeEnum(1, 50);
        // After the check above, type is either null or Time, so this expression is always null
        // and the body always runs.
        if ((type != null && type.equals(Time.class) ? null : type) == null) {
            Long timestamp = this.timestamp;
            // Timestamp is written before offset is checked, so a missing offset throws after
            // field 2 is already written.
            if (timestamp != null) {
                writer.writeInt64(2, timestamp);
                Long offset = this.offset;
                if (offset != null) {
                    writer.writeInt64(3, offset);
                    return;
                }
                throw new message.RequiredFieldException("Time", "offset");
            }
            throw new message.RequiredFieldException("Time", "timestamp");
        }
    }

    @Override
    public final String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
