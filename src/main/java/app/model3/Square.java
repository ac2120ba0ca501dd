/*
 * Message 22 pairing a required Point2 (tag 2) with a required Span (tag 3), both written and read
 * as nested messages. writeTo writes the id and then each part as a group, failing with
 * RequiredFieldException on the first one missing. parseField reads each tag through readMessage,
 * and appendTo prints each part after Redaction.redactMessage.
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

public final class Square implements Message2 {
    public Point2 point;
    public Span span;

    public Square(Point2 point2, Span span) {
        point = point2;
        this.span = span;
    }

    @Override // message.Message2
    public int getId() {
        return 22;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        // Only the presence of both parts is checked; the Span's own latitude and longitude are
        // not.
        return point != null && span != null;
    }

    @Override // message.Message2
    public boolean parseField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i == 2) {
            // The result of readMessage is cast, so a nested message of another type makes this
            // throw ClassCastException.
            point = (Point2) messageReader.readMessage(baseViewController);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            span = (Span) messageReader.readMessage(baseViewController);
            return true;
        }
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || Square.class.equals(cls)) {
            viewDelegate.writeEnum(1, 22);
            Class cls2 = null;
            // cls is null or Square here, so both parts are always written or rejected.
            if (((cls == null || !cls.equals(Square.class)) ? cls : null) == null) {
                if (point != null) {
                    // With z set, the part's class is passed along with it; otherwise null goes to
                    // writeGroup.
                    viewDelegate.writeGroup(2, z, z ? Point2.class : null, point);
                } else {
                    throw new RequiredFieldException("Square", "point");
                }
            } else {
                return;
            }
            if (span != null) {
                if (z) {
                    cls2 = Span.class;
                }
                viewDelegate.writeGroup(3, z, cls2, span);
                return;
            }
            // A missing span is reported after the id and point have already been written.
            throw new RequiredFieldException("Square", "span");
        } else {
            // No parent message exists to delegate to, so another target class is an error.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Square.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override // message.Message2
    public void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("Square{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // Both names carry the asterisk used for fields that isInitialized checks.
        fieldAppender.d(2, "point*", Redaction.redactMessage(point));
        fieldAppender.d(3, "span*", Redaction.redactMessage(span));
        textBuilder.append("}");
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public Square() {
    }
}
