/*
 * Describes one leg of a route as a route string plus a duration and a distance held as longs,
 * without a parent message class. readField maps field 2 to route, 3 to duration and 4 to
 * distance. writeTo writes type id 688 on field 1, then these fields in that order. appendTo
 * builds the text form that toString returns, redacting each value at level 1.
 */
package app.model3;

import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import app.util.UtilsKt;

import java.io.IOException;

public final class RouteLeg implements Message2 {
    /**
     * Zero is never written, so a duration of 0 and a missing duration read back the same.
     */
    public long duration;
    public long distance;
    public String route;

    @Override
    public final int getId() {
        return 688;
    }

    @Override
    public final boolean isVersioned() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Field 2 reads route as a string, 3 and 4 read longs, and any other number returns false
        // without calling the reader.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    return false;
                }
                this.distance = reader.readLong();
            } else {
                this.duration = reader.readLong();
            }
        } else {
            this.route = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class ownClass = RouteLeg.class;
        // Only null or RouteLeg itself is accepted. Any other casting class throws a
        // RuntimeException reading "<class> does not extends <casting class>" before anything is
        // written.
        if (castingClass != null && !castingClass.equals(ownClass)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ownClass), " does not extends ", String.valueOf(castingClass)));
        }

        writer.writeEnum(1, 688);
        // Past the check, this expression is null in both allowed cases, since null stays null and
        // RouteLeg maps to null. So the fields are always written here.
        if ((castingClass != null && castingClass.equals(ownClass) ? null : castingClass) == null) {
            String route = this.route;
            if (route != null) {
                writer.writeString(2, route);
            }

            long duration = this.duration;
            // Zero longs are skipped just as null strings are. For example, duration 0 with
            // distance 1200 writes field 4 but not field 3.
            if (duration != 0) {
                writer.writeInt64(3, duration);
            }
            long distance = this.distance;
            if (distance != 0) {
                writer.writeInt64(4, distance);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant themeIndex) {
        k4_2 appender;

        builder.append("RouteLeg{");
        // A default variant gives only "RouteLeg{..}".
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            appender = new k4_2(3, builder, themeIndex);
            appender.h(2, "route", Redaction.redactText(1, this.route));
            // The longs pass through Redaction.redactValue instead of redactText, also at level 1.
            appender.f("duration", 3, Redaction.redactValue(1, this.duration));
            appender.f("distance", 4, Redaction.redactValue(1, this.distance));
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        String text = builder.toString();
        return text;
    }
}
