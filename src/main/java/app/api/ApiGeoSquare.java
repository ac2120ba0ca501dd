/*
 * Encodes, decodes and prints a message with type id 1244 made of two required nested messages: a
 * point (field 1) and a span (field 2). writeTo rejects a class filter naming any other class,
 * writes the type tag, then writes both sub-messages as groups. mergeFrom reads them back through
 * the reader with the given registry, and isInitialized requires the same two fields that writeTo
 * enforces.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiGeoSquare implements Message2 {
    public ApiGeoPoint point;
    public GeoSpan span;

    @Override
    public void appendTo(final TextBuilder sb, final ThemeVariant theme) {
        sb.append("ApiGeoSquare{");
        // With hasDefault the output is "ApiGeoSquare{..}"; otherwise both nested messages are
        // rendered, starred as required.
        if (theme.hasDefault()) {
            sb.append("..}");
            return;
        } else {
            final k4_2 fieldAppender = new k4_2(3, sb,
                    theme);
            fieldAppender.d(1, "point*",
                    Redaction.redactMessage(this.point));
            fieldAppender.d(2, "span*",
                    Redaction.redactMessage(this.span));
            sb.append("}");
        }
    }

    @Override
    public final int getId() {
        return 1244;
    }

    @Override
    public boolean isInitialized() {
        return point != null && span != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int n) throws IOException {
        if (n != 1) {
            if (n != 2) {
                // Field numbers other than 1 and 2 are not consumed here and return false.
                return false;
            } else {
                this.span = (GeoSpan) ((MessageReader) reader).readMessage(registry);
                return true;
            }
        } else {
            this.point = (ApiGeoPoint) ((MessageReader) reader).readMessage(registry);
            return true;
        }
    }

    @Override
    public void writeTo(final MessageWriter writer, final boolean b,
            Class<?> clazz) throws IOException {
        // Any class filter other than ApiGeoSquare.class throws a RuntimeException naming both
        // classes, since this class extends nothing that could be encoded on its own.
        if (clazz != null && !clazz.equals(ApiGeoSquare.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiGeoSquare.class),
                    " does not extends ", String.valueOf(clazz)));
        }

        writer.writeEnum(1, 1244);
        if (clazz != null && clazz.equals(ApiGeoSquare.class)) {
            clazz = null;
        }
        if (clazz != null) {
            return;
        }

        // Each sub-message gets its own class as the group's class only when b is true, otherwise
        // null. Point is checked first, so with both missing the exception names point, and with
        // only span missing point's group is already written.
        if (this.point != null) {
            // use specific classOrNull if possible
            Class<?> delClass = ApiGeoPoint.class;
            if (!b) {
                delClass = null;
            }

            writer.writeGroup(1, b, delClass, this.point);

            if (this.span != null) {
                Class<?> delClass2 = GeoSpan.class;
                if (!b) {
                    delClass2 = null;
                }

                writer.writeGroup(2, b, delClass2, this.span);
            } else {
                throw new RequiredFieldException("ApiGeoSquare", "span");
            }
        } else {
            throw new RequiredFieldException("ApiGeoSquare", "point");
        }
    }

    @Override
    public String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
