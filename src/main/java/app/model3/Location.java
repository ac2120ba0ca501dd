/*
 * Message type 24 describing a position fix. Latitude, longitude and time are required; accuracy,
 * provider, bearing, speed, the fake flag and the elapsed real-time value are optional. Values
 * come from the three-argument constructor, from copy, or field by field from the reader. writeTo
 * checks the required fields in wire order and leaves out optional values that are null, zero or
 * false, so on the wire a zero looks the same as an absent value. appendFields prints every field
 * in field-number order.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import app.theme.model.ThemeVariant;

import java.io.IOException;

public final class Location
implements message.Message2 {
    /**
     * The primitive optional fields default to zero. A zero is never written, so reading the
     * message back gives the same zero.
     */
    public float accuracy = 0.0f;
    public float bearing = 0.0f;
    /**
     * Field 11. As with the floats, 0 means the value is not written.
     */
    public long elapsedRealtime;
    /**
     * Field 10. Only true is written; false is the default after reading.
     */
    public boolean fake;
    public Double latitude;
    public Double longitude;
    public LocationProvider provider;
    public float speed = 0.0f;
    public Long time;

    /**
     * Sets only the required fields; the optional ones keep their zero, false or null defaults.
     */
    public Location(Double latitude, Double longitude, Long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public Location() {
    }

    /**
     * Copies each field one by one. Boxed values and the provider constant are shared with the
     * copy, and the primitives are copied by value.
     */
    public final Location copy() {
        Location location = new Location();
        location.latitude = this.latitude;
        location.longitude = this.longitude;
        location.accuracy = this.accuracy;
        location.time = this.time;
        location.provider = this.provider;
        location.bearing = this.bearing;
        location.speed = this.speed;
        location.fake = this.fake;
        location.elapsedRealtime = this.elapsedRealtime;
        return location;
    }

    @Override
    public final int getId() {
        return 24;
    }

    @Override
    public final boolean isInitialized() {
        // The three required fields must all be present, matching the order in which writeTo
        // checks and throws.
        if (this.latitude != null && this.longitude != null && this.time != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) throws IOException {
        // Field 9 has no case, so like any unknown number it reaches default and returns false.
        switch (fieldNumber) {
            case 2:
                this.latitude = messageReader.readDouble();
                return true;
            case 3:
                this.longitude = messageReader.readDouble();
                return true;
            case 4:
                this.accuracy = messageReader.readFloat();
                return true;
            case 5:
                this.time = messageReader.readLong();
                return true;
            case 6: {
                // Wire codes: 0 GPS, 1 network, 3 undefined, 4 address, 5 fused.
                int code = messageReader.readInt();
                // Any code outside the five listed above, such as 2 or 6, leaves provider null
                // instead of failing.
                this.provider = code != 0
                        ? code != 1 ? code != 3 ? code != 4 ? code != 5 ? null : LocationProvider.FUSED : LocationProvider.ADDRESS : LocationProvider.UNDEFINED
                        : LocationProvider.NETWORK : LocationProvider.GPS;
                return true;
            }
            case 7:
                this.bearing = messageReader.readFloat();
                return true;
            case 8:
                this.speed = messageReader.readFloat();
                return true;
            case 10:
                this.fake = messageReader.readBoolean();
                return true;
            case 11:
                this.elapsedRealtime = messageReader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class type) throws IOException {
        // Only null or this class is accepted; any other type fails with a RuntimeException that
        // names both classes.
        if (type != null && !type.equals(Location.class)) {
            throw new RuntimeException(app.util.UtilsKt.concat(String.valueOf(Location.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeEnum(1, 24);
        // Because type is already limited to null or Location, this early return never happens.
        if ((type != null && type.equals(Location.class) ? null : type) != null) return;
        Double latitude = this.latitude;
        if (latitude != null) {
            writer.writeDouble(2, latitude);
            Double longitude = this.longitude;
            if (longitude != null) {
                writer.writeDouble(3, longitude);
                float accuracy = this.accuracy;
                // Optional floats use 0.0f to mean not set. For example, an accuracy of 0.0 writes
                // nothing, and a reader keeps its default of 0.0.
                if (accuracy != 0.0f) {
                    writer.writeFloat(4, accuracy);
                }
                Long time = this.time;
                // Time is checked only after fields 2 to 4 are written, so a missing time throws
                // partway through the output.
                if (time != null) {
                    writer.writeInt64(5, time);
                    LocationProvider provider = this.provider;
                    if (provider != null) {
                        // The provider is written as its numeric code and is read back through the
                        // mapping in mergeFrom.
                        writer.writeInt32(6, provider.code);
                    }
                    float bearing = this.bearing;
                    if (bearing != 0.0f) {
                        writer.writeFloat(7, bearing);
                    }
                    float speed = this.speed;
                    if (speed != 0.0f) {
                        writer.writeFloat(8, speed);
                    }
                    if (this.fake) {
                        writer.writeBool(10, true);
                    }
                    // An elapsedRealtime of exactly 0 is left out, just like the zero floats.
                    if (this.elapsedRealtime != 0L) {
                        writer.writeInt64(11, this.elapsedRealtime);
                    }
                    return;
                }
                throw new message.RequiredFieldException("Location", "time");
            }
            throw new message.RequiredFieldException("Location", "longitude");
        }
        throw new message.RequiredFieldException("Location", "latitude");
    }

    @Override
    public final void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("Location{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, themeVariant);
        appender.f("latitude*", 2, Redaction.redactValue(1, this.latitude));
        appender.f("longitude*", 3, Redaction.redactValue(1, this.longitude));
        // The optional fields are printed whether or not they would be written, so zeros show up
        // in the text form.
        appender.f("accuracy", 4, Redaction.redactValue(1, this.accuracy));
        appender.f("time*", 5, Redaction.redactValue(1, this.time));
        appender.f("provider", 6, Redaction.redactValue(1, this.provider));
        appender.f("bearing", 7, Redaction.redactValue(1, this.bearing));
        appender.f("speed", 8, Redaction.redactValue(1, this.speed));
        printing.PrintHelper.appendFlag(this.fake, 1, appender, 10, "fake");
        appender.f("elapsedRealtime", 11, Redaction.redactValue(1, this.elapsedRealtime));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
