/*
 * Carries a Point2 and a timestamp as message 667, and both fields are required. isValid checks
 * both for null, and readField fills them from fields 2 and 3. writeTo writes the id and then both
 * fields, throwing RequiredFieldException for the first one missing. describeTo and toString
 * render both, each marked with *.
 */
package app.api;

import app.model3.Point2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class TimeZoneRequest implements Message2 {
    public Point2 point;
    public Long timestamp;

    @Override public final int getId() { return 667; }

    @Override public final boolean isValid() {
        return point != null && timestamp != null;
    }

    /**
     * Field 1 is not read here and returns false, as does any number other than 2 or 3.
     */
    @Override public final boolean readField(MessageReader in, BaseViewController delegate, int type) throws IOException {
        switch(type) {
            case 2:
                point = (Point2)in.readMessage(delegate);
            break;
            case 3:
                // timestamp is a boxed Long, so null means field 3 never arrived, which is
                // distinct from a timestamp of 0.
                timestamp = in.readLong();
            break;
            default:
            return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        // A null class means this class's own fields are written
        Class cls = (realClass != null && realClass.equals(TimeZoneRequest.class)) ? null : realClass;
        if(cls != null && !cls.equals(TimeZoneRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(TimeZoneRequest.class), " does not extends ", String.valueOf(realClass)));
        }
        out.writeInt(1, 667);
        if(cls == null) {
            // point is checked first, so with both fields null the exception names point, and only
            // the id has been written.
            if(point == null) {
                throw new RequiredFieldException("TimeZoneRequest", "point");
            }
            // The nested point is written as a group. The class passed along is Point2 only when
            // usePrimaryCodes is true.
            out.writeGroup(2, usePrimaryCodes, usePrimaryCodes ? Point2.class : null, point);
            if(timestamp == null) {
                throw new RequiredFieldException("TimeZoneRequest", "timestamp");
            }
            // A timestamp of 0 is still written, because presence here is decided by null, not by
            // zero.
            out.writeInt64(3, timestamp);
        }
    }


    @Override public final void describeTo(TextBuilder b, ThemeVariant style) {
        b.append("TimeZoneRequest{");
        if(style.hasDefault()) {
            b.append("..}");
            return;
        }
        k4_2 bld = new k4_2(3, b, style);
        bld.d(2, "point*", Redaction.redactMessage(point));
        bld.f("timestamp*", 3, Redaction.redactValue(1, timestamp));
        b.append("}");
    }

    @Override public final String toString() {
        TextBuilder b = new TextBuilder();
        describeTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
