/*
 * Standalone message type 27 that pairs two required longs: duration in field 2 and distance in
 * field 3. mergeFrom fills them from the reader. writeTo writes the id and then both values, and
 * throws if either is missing. appendFields prints them in field-number order.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import app.theme.model.ThemeVariant;

import java.io.IOException;

public final class Distance
implements message.Message2 {
    public Long distance;
    public Long duration;

    @Override
    public final void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("Distance{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, themeVariant);
        // Duration is printed before distance, following the field numbers rather than the
        // declaration order.
        appender.f("duration*", 2, Redaction.redactValue(1, this.duration));
        appender.f("distance*", 3, Redaction.redactValue(1, this.distance));
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 27;
    }

    @Override
    public final boolean isInitialized() {
        // Both values must be present; this matches the rule that writeTo enforces by throwing.
        if (this.duration != null && this.distance != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            this.distance = messageReader.readLong();
            return true;
        }
        this.duration = messageReader.readLong();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class type) throws IOException {
        // There is no parent to delegate to, so any target type other than null or Distance fails
        // with a RuntimeException that names both classes.
        if (type != null && !type.equals(Distance.class)) {
            throw new RuntimeException(app.util.UtilsKt.concat(String.valueOf(Distance.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeEnum(1, 27);
        // After the check above, type is either null or Distance, so this expression is always
        // null and the body always runs.
        if ((type != null && type.equals(Distance.class) ? null : type) == null) {
            Long duration = this.duration;
            // Duration is written before distance is checked, so a missing distance throws after
            // field 2 is already written.
            if (duration != null) {
                writer.writeInt64(2, duration);
                Long distance = this.distance;
                if (distance != null) {
                    writer.writeInt64(3, distance);
                    return;
                }
                throw new message.RequiredFieldException("Distance", "distance");
            }
            throw new message.RequiredFieldException("Distance", "duration");
        }
    }

    @Override
    public final String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
