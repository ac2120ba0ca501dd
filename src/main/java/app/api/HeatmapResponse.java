/*
 * Carries heatmap polygon statistics with a validity window and a confidence percentage, and
 * converts them to and from the message format. mergeFieldFrom appends one polygon per field-2
 * occurrence and sets the scalar fields from fields 3 to 5. writeTo writes the id 904, then every
 * polygon, then beginTime, expireTime and the confidence. beginTime and expireTime are required,
 * while a null polygon list and a zero confidence are left out.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class HeatmapResponse implements Message2 {
    public ArrayList polygonStats;
    /**
     * Boxed Long so that an absent time is null; isInitialized needs both times.
     */
    public Long beginTime;
    public int confidencePercentage;
    public Long expireTime;

    public HeatmapResponse() {
    }

    @Override
    public final int getId() {
        return 904;
    }

    @Override
    public final boolean isInitialized() {
        return (this.beginTime != null) && (this.expireTime != null);
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is created on the first polygon, so a response without polygons keeps
                // it null.
                if (this.polygonStats == null) {
                    this.polygonStats = new ArrayList();
                }

                this.polygonStats.add((PolygonStat) unpacker.readMessage(message));
                break;
            case 3:
                this.beginTime = Long.valueOf(unpacker.readInt64());
                break;
            case 4:
                this.expireTime = Long.valueOf(unpacker.readInt64());
                break;
            case 5:
                this.confidencePercentage = unpacker.readInt32();
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        if ((z != null) && (!z.equals(HeatmapResponse.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(HeatmapResponse.class), " does not extends ", String.valueOf(z)));
        }
        c.writeEnum(1, 904);
        if (((z == null) ? null : (!z.equals(HeatmapResponse.class)) ? z : null) == null) {
            // Polygons are written before the required times are checked, so a missing beginTime
            // or expireTime throws after the polygon groups are already in c.
            if (this.polygonStats != null) {
                Iterator localIter = this.polygonStats.iterator();

                while (localIter.hasNext()) {
                    Object v = localIter.next();
                    // Each element is cast to PolygonStat, so an element of any other type fails
                    // with a ClassCastException.
                    c.writeGroup(2, packed, (packed) ? PolygonStat.class : null, (PolygonStat) v);
                }
            }

            if (this.beginTime == null) {
                throw new RequiredFieldException("HeatmapResponse", "beginTime");
            } else {
                c.writeInt64(3, this.beginTime.longValue());
                if ((this.expireTime != null)) {
                    c.writeInt64(4, this.expireTime.longValue());
                    // A zero confidence is skipped and reads back as the int default of zero.
                    if (this.confidencePercentage != 0) {
                        c.writeEnum(5, this.confidencePercentage);
                    }

                } else {
                    throw new RequiredFieldException("HeatmapResponse", "expireTime");
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("HeatmapResponse{");
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 p = new k4_2(3, b, env);
            p.appendMessages("polygonStats", Redaction.redactMessages(this.polygonStats), 2);
            p.appendField("beginTime*", 3, Redaction.redactValue(1, this.beginTime));
            p.appendField("expireTime*", 4, Redaction.redactValue(1, this.expireTime));
            // The times are starred as required, and the confidence goes through
            // PrintHelper.appendOptional rather than appendField.
            PrintHelper.appendOptional(this.confidencePercentage, 1, p, 5, "confidencePercentage");
            b.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder localTextBuilder = new TextBuilder();
        this.appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return localTextBuilder.toString();
    }
}
