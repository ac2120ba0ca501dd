/*
 * Models message 903, a heatmap request for a company at a point in time. It holds a required
 * company identifier, a required Long timestamp and an int resolution. readField decodes fields 2
 * to 4, and writeTo writes the id, the company group and the timestamp, in that order, before the
 * optional resolution. appendFields and toString render the values through Redaction and
 * PrintHelper.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class HeatmapRequest implements Message {
    public Identifier companyId;
    /**
     * A primitive int that defaults to 0. Zero doubles as "not set", because writeTo skips it.
     */
    public int resolution;
    /**
     * Boxed so that an unread timestamp is null and can fail hasRequiredFields.
     */
    public Long timestamp;

    @Override // message.Message
    public final int getId() {
        return 903;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        // Both companyId and timestamp must be non-null for this to return true.
        return (this.companyId == null || this.timestamp == null) ? false : true;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                this.resolution = messageReader.readInt32();
            } else {
                // Boxes the int64, so a timestamp of 0 still counts as present.
                this.timestamp = messageReader.readInt64();
            }
        } else {
            this.companyId = (Identifier) messageReader.readMessage(registry);
        }
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Class type = cls;
        if (type == null || type.equals(HeatmapRequest.class)) {
            writer.writeEnum(1, 903);
            if (type != null && type.equals(HeatmapRequest.class)) {
                type = null;
            }
            if (type == null) {
                Identifier identifier = this.companyId;
                if (identifier != null) {
                    Class<Identifier> groupType = null;
                    if (withTypes) {
                        groupType = Identifier.class;
                    }
                    writer.writeGroup(2, withTypes, groupType, identifier);
                    // The timestamp is checked after the company group has been written. A missing
                    // timestamp throws once fields 1 and 2 are already out.
                    Long time = this.timestamp;
                    if (time != null) {
                        writer.writeInt64(3, time);
                        int i = this.resolution;
                        // A resolution of 0 is left off the wire. For example, 0 writes nothing
                        // here, while 5 writes field 4 with the value 5.
                        if (i != 0) {
                            writer.writeEnum(4, i);
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("HeatmapRequest", "timestamp");
                }
                throw new RequiredFieldException("HeatmapRequest", "companyId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(HeatmapRequest.class), " does not extends ", String.valueOf(type)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("HeatmapRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "companyId*", Redaction.digestMessage(this.companyId, 1));
        fieldAppender.f("timestamp*", 3, Redaction.redactValue(1, this.timestamp));
        // The resolution is rendered through PrintHelper.appendIntField rather than the Redaction
        // helpers used for the other two fields.
        PrintHelper.appendIntField(this.resolution, 1, fieldAppender, 4, "resolution");
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
