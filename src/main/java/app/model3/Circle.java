/*
 * Message type 28, an Area subtype holding latitude, longitude and radius, all three required.
 * Reading sets them from fields 2, 3 and 4. Writing puts the id in field 1, lets the parent write
 * first, then writes the three values in order and throws RequiredFieldException for the first
 * missing one. isInitialized checks the same rule without throwing.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import app.theme.model.ThemeVariant;

import java.io.IOException;

public final class Circle
extends Area {
    public Double latitude;
    public Double longitude;
    /**
     * Radius is a Float, unlike the two Double coordinates, so it is read with readFloat and
     * written with writeFloat.
     */
    public Float radius;

    @Override
    public final void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("Circle{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        k4_2 appender = printing.PrintHelper.startFields(textBuilder, ", ", textBuilder, themeVariant);
        appender.f("latitude*", 2, Redaction.redactValue(1, this.latitude));
        appender.f("longitude*", 3, Redaction.redactValue(1, this.longitude));
        appender.f("radius*", 4, Redaction.redactValue(1, this.radius));
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 28;
    }

    @Override
    public final boolean isInitialized() {
        // True only when all three are non-null. Checking this first avoids the exception that
        // writeOwnFields throws.
        if (this.latitude != null && this.longitude != null && this.radius != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) throws IOException {
        // Field 2 sets latitude, 3 sets longitude and 4 sets radius. Any other number returns
        // false and leaves the object unchanged.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    return false;
                }
                this.radius = messageReader.readFloat();
                return true;
            }
            this.longitude = messageReader.readDouble();
            return true;
        }
        this.latitude = messageReader.readDouble();
        return true;
    }

    @Override
    public final void writeOwnFields(MessageWriter writer, boolean withType, Class type) throws IOException {
        // Only this class is cleared to null. Any other class is kept, so after the parent call
        // this class writes none of its own fields.
        if (type != null && type.equals(Circle.class)) {
            type = null;
        }
        super.writeOwnFields(writer, withType, type);
        if (type == null) {
            Double latitude = this.latitude;
            // The nested checks write fields 2, 3 and 4 in that order and stop at the first null.
            // For example, with latitude set and longitude null, field 2 is already written when
            // the exception for longitude is thrown.
            if (latitude != null) {
                writer.writeDouble(2, latitude);
                Double longitude = this.longitude;
                if (longitude != null) {
                    writer.writeDouble(3, longitude);
                    Float radius = this.radius;
                    if (radius != null) {
                        writer.writeFloat(4, radius);
                        return;
                    }
                    throw new message.RequiredFieldException("Circle", "radius");
                }
                throw new message.RequiredFieldException("Circle", "longitude");
            }
            throw new message.RequiredFieldException("Circle", "latitude");
        }
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean withType, Class type) throws IOException {
        // Any other target type is delegated to the parent, and id 28 is written only for null or
        // this class.
        if (type != null && !type.equals(Circle.class)) {
            super.writeFields(writer, withType, type);
            return;
        }
        writer.writeEnum(1, 28);
        writeOwnFields(writer, withType, type);
    }

    @Override
    public final String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
