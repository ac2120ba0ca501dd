/*
 * Reads, writes and prints a pair of required coordinates with type id 1243, as two doubles in
 * fields 1 and 2. Its error and text output use the name ApiGeoSpan instead of the class name.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.ui.base.BaseViewController;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class GeoSpan implements Message2 {
    /**
     * Boxed so that unset differs from 0.0; isInitialized and writeTo both require both values.
     */
    public Double latitude;
    public Double longitude;

    @Override
    public final int getId() {
        return 1243;
    }

    @Override
    public final boolean isInitialized() {
        return latitude != null && longitude != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int field) throws IOException {
        // Numbers other than 1 and 2 return false without reading.
        if (field == 1) {
            this.latitude = reader.readDouble();
            return true;
        } else if (field != 2) {
            return false;
        } else {
            this.longitude = reader.readDouble();
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(GeoSpan.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(GeoSpan.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 1243);
        // cls can only be null or this class here, so both coordinates are always written.
        if (cls != null && cls.equals(GeoSpan.class)) {
            cls = null;
        }
        if (cls == null) {
            Double lat = this.latitude;
            // Latitude is checked and written before longitude is checked, so a missing longitude
            // throws with field 1 already in the writer.
            if (lat == null) {
                throw new RequiredFieldException("ApiGeoSpan", "latitude");
            }
            writer.writeDouble(1, lat);
            Double lon = this.longitude;
            if (lon == null) {
                throw new RequiredFieldException("ApiGeoSpan", "longitude");
            }
            writer.writeDouble(2, lon);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant variant) {
        builder.appendText("ApiGeoSpan{");
        if (variant.hasDefault()) {
            builder.appendText("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, variant);
        // Both coordinates are starred as required and passed through redactValue with argument 1.
        appender.f("latitude*", 1, Redaction.redactValue(1, this.latitude));
        appender.f("longitude*", 2, Redaction.redactValue(1, this.longitude));
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
