/*
 * Carries a point, an optional radius and an optional locale as message 680. It reads them from
 * field numbers 2 to 4 and writes them back under the same numbers after the id. Only point is
 * required: isValid checks it, and writeTo throws RequiredFieldException when it is null. radius
 * is skipped on write when it is 0.0, and locale when it is null.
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

public final class NearbyPlacesRequest implements Message2 {
    public Point2 point;
    public double radius;
    public String locale;

    @Override public final int getId() { return 680; }

    @Override public final boolean isValid() {
        return point != null;
    }

    /**
     * Field 1 is not handled here and returns false like any unknown number, so the body fields
     * start at 2.
     */
    @Override public final boolean readField(MessageReader in, BaseViewController delegate, int type) throws IOException {
        switch(type) {
            case 2:
                // point is read as a nested message through the delegate. A result of another
                // class fails the cast with ClassCastException.
                point = (Point2)in.readMessage(delegate);
            break;
            case 3:
                radius = in.readDouble();
            break;
            case 4:
                locale = in.readString();
            break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        // A null class means this class's own fields are written
        Class cls = (realClass != null && realClass.equals(NearbyPlacesRequest.class)) ? null : realClass;
        if(cls != null && !cls.equals(NearbyPlacesRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(NearbyPlacesRequest.class), " does not extends ", String.valueOf(realClass)));
        }
        out.writeInt(1, 680);
        if(cls == null) {
            if(point == null) {
                throw new RequiredFieldException("NearbyPlacesRequest", "point");
            }
            // point is written as a nested group under field 2, and usePrimaryCodes is passed on
            // to it. The class argument is Point2 only when usePrimaryCodes is true, and null
            // otherwise.
            out.writeGroup(2, usePrimaryCodes, usePrimaryCodes ? Point2.class : null, point);
            // A radius of 0.0 is not written, so on reading it cannot be told apart from an absent
            // field 3.
            if(radius != 0.0d) {
                out.writeDouble(3, radius);
            }
            if(locale != null) {
                out.writeString(4, locale);
            }
        }
    }


    @Override public final void describeTo(TextBuilder b, ThemeVariant style) {
        b.append("NearbyPlacesRequest{");
        if(style.hasDefault()) {
            b.append("..}");
            return;
        }
        k4_2 bld = new k4_2(3, b, style);
        bld.d(2, "point*", Redaction.redactMessage(point));
        bld.f("radius", 3, Redaction.redactValue(1, radius));
        bld.h(4, "locale", Redaction.redactText(1, locale));
        b.append("}");
    }

    @Override public final String toString() {
        TextBuilder b = new TextBuilder();
        describeTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
