/*
 * Holds a latitude and longitude pair as message 1242. parseField reads one coordinate per call
 * from a MessageReader, and writeTo writes the message id and then both doubles to a
 * MessageWriter. appendFields builds the text form that toString returns under the primary theme
 * variant. Both coordinates are required: isInitialized checks them, and writeTo throws
 * RequiredFieldException when either one is missing.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

/** ApiGeoPoint: 1242 */
public final class ApiGeoPoint implements Message2 {

    /*
        Types detected:
        1: latitude* = double (double)
        2: longitude* = double (double)
    */

    public Double latitude;
    /**
     * The fields are boxed, so null means the value was never read, while a coordinate of 0.0
     * still counts as set.
     */
    public Double longitude;

    @Override
    public final boolean isInitialized() {
        return this.latitude != null && this.longitude != null;
    }

    @Override
    public final int getId() {
        return 1242;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int fieldNumber)
            throws IOException {
        // Field 1 sets latitude and field 2 sets longitude. Any other number returns false without
        // reading anything, and a repeated field number overwrites the earlier value.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                return false;
            }
            this.longitude = messageReader.readDouble();
            return true;
        }
        this.latitude = messageReader.readDouble();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter s, boolean forRecord, Class superMessage)
            throws IOException {
        // Only null or this exact class is accepted as the expected type; any other class throws
        // before anything is written.
        if (superMessage != null && !superMessage.equals(ApiGeoPoint.class)) {
            throw new RuntimeException(
                    UtilsKt.concatThreeStrings(
                            String.valueOf(ApiGeoPoint.class),
                            " does not extends ",
                            String.valueOf(superMessage)));
        }
        // The message id goes out under tag 1, ahead of the coordinate fields.
        s.writeInt(1, 1242);
        if (superMessage != null && superMessage.equals(ApiGeoPoint.class)) {
            superMessage = null;
        }
        if (superMessage != null) {
            return;
        }
        Double latitudeValue = this.latitude;
        if (latitudeValue == null) {
            throw new RequiredFieldException("ApiGeoPoint", "latitude");
        }
        // Latitude is written before longitude is checked, so a missing longitude throws after the
        // id and field 1 have already reached the writer.
        s.writeDouble(1, latitudeValue.doubleValue());
        Double longitudeValue = this.longitude;
        if (longitudeValue == null) {
            throw new RequiredFieldException("ApiGeoPoint", "longitude");
        }
        s.writeDouble(2, longitudeValue.doubleValue());
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("ApiGeoPoint{");
        // When the variant reports a default, the output is only the short form ApiGeoPoint{..}
        // and no fields are shown.
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.f("latitude*", 1, Redaction.redactValue(1, this.latitude));
        fieldAppender.f("longitude*", 2, Redaction.redactValue(1, this.longitude));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
