/*
 * Encodes and decodes message 315, which holds a single required point under tag 2. mergeFrom
 * accepts only that tag, and both isComplete and writeTo require the point. describeFields prints
 * the point, applying the per-field theme rules inline.
 */
package app.api;

import app.model3.Point2;
import printing.PrintHelper;
import message.Message;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import java.io.IOException;
import protocol.support.Redaction;

public final class StartPointRadarMessage implements Message {
    public Point2 point;

    @Override
    public final int getId() {
        return 315;
    }

    @Override
    public final boolean isComplete() {
        return this.point != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int tag) throws IOException {
        // Any tag other than 2 returns false so the caller handles it; a repeated tag 2 replaces
        // the earlier point.
        if (tag != 2) {
            return false;
        }
        this.point = (Point2)reader.readMessage(registry);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(StartPointRadarMessage.class)) {
            throw new RuntimeException(String.valueOf(StartPointRadarMessage.class) + " does not extends " + String.valueOf(type));
        }
        writer.writeEnum(1, 315);
        // fields are written only when no subtype is being serialized
        if ((type != null && type.equals(StartPointRadarMessage.class) ? null : type) == null) {
            // A null point throws RequiredFieldException after the message id has already been
            // written.
            if (this.point == null) {
                throw new RequiredFieldException("StartPointRadarMessage", "point");
            }
            writer.writeGroup(2, typed, typed ? Point2.class : null, this.point);
        }
    }

    @Override
    public final void describeFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("StartPointRadarMessage{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Message2 message = Redaction.message(this.point);
        // The theme settings for field 2 decide whether and how the point is printed.
        Theme theme = themeVariant.forField(2);
        // The field is skipped when its theme is hidden, or when the point is null and the theme
        // does not show nulls. For example, a null point under a theme that shows nulls prints
        // point*=null.
        if (!theme.isHidden() && (message != null || theme.showsNulls())) {
            // The name is appended to the underlying builder directly, while the separator and the
            // value go through TextBuilder.append.
            textBuilder.builder.append("point*");
            textBuilder.append("=");
            if (message == null) {
                textBuilder.append("null");
            } else if (theme.isCollapsed()) {
                textBuilder.append("{..}");
            } else {
                PrintHelper.printMessage(message, theme, textBuilder);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.describeFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
