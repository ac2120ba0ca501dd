/*
 * Pair of required double values, latitude under tag 2 and longitude under tag 3, sent as message
 * id 21. writeTo emits the id followed by both values in tag order, and parseField fills them one
 * tag at a time. appendTo prints each value through Redaction.redactValue. Square nests a Span
 * next to a Point2.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class Span implements Message2 {
    public Double latitude;
    public Double longitude;

    /**
     * Either argument may be null; the result then fails isInitialized, and writeTo throws.
     */
    public Span(Double d, Double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // message.Message2
    public int getId() {
        return 21;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        return this.latitude != null && this.longitude != null;
    }

    @Override // message.Message2
    public boolean parseField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Each call sets one field, so both tags must arrive before isInitialized returns true.
        if (i == 2) {
            this.latitude = Double.valueOf(messageReader.readDouble());
            return true;
        } else if (i != 3) {
            return false;
        } else {
            this.longitude = Double.valueOf(messageReader.readDouble());
            return true;
        }
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || Span.class.equals(cls)) {
            viewDelegate.writeEnum(1, 21);
            // The outer check already limits cls to null or Span, so this test always passes and
            // both values are written.
            if (((cls == null || !cls.equals(Span.class)) ? cls : null) == null) {
                if (this.latitude != null) {
                    viewDelegate.writeDouble(2, this.latitude);
                } else {
                    // Example: Span(1.0, null) writes id 21 and latitude 1.0 to viewDelegate, then
                    // throws RequiredFieldException for longitude.
                    throw new RequiredFieldException("Span", "latitude");
                }
            } else {
                return;
            }
        } else {
            // Span implements Message2 directly, so a foreign target class raises
            // RuntimeException.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Span.class), " does not extends ", String.valueOf(cls)));
        }
        if (this.longitude != null) {
            viewDelegate.writeDouble(3, this.longitude);
        } else {
            throw new RequiredFieldException("Span", "longitude");
        }
    }

    @Override // message.Message2
    public void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("Span{");
        // A default theme variant prints just "Span{..}".
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.f("latitude*", 2, Redaction.redactValue(1, this.latitude));
        fieldAppender.f("longitude*", 3, Redaction.redactValue(1, this.longitude));
        textBuilder.append("}");
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public Span() {
    }
}
