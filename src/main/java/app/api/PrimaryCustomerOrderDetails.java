/*
 * Converts a primary customer's order details, type 1504, between the wire and a repeated waypoint
 * list plus two int64 values. Every field is optional, so isInitialized always returns true.
 * parseField appends one waypoint per occurrence of field 1, and writeTo writes one field-1 group
 * per list element, followed by the two longs only when they are non-zero. appendFields prints the
 * list as a whole and the two numbers through redactValue.
 */
package app.api;

import app.model3.Waypoint;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.util.UtilsKt;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * PrimaryCustomerOrderDetails
 */
public final class PrimaryCustomerOrderDetails implements Message2 {

    public ArrayList<Waypoint> waypoints;
    /**
     * Field 2. A value of 0 is not written, so after a round trip it reads back as the default 0.
     */
    public long pickupTime;
    /**
     * Field 3. Like pickupTime, a value of exactly 0 is omitted on write and stays 0 on read.
     */
    public long timezoneOffset;

    @Override
    public int getId() {
        return 1504;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean parseField(MessageReader i, BaseViewController vc, int number) throws IOException {
        switch (number) {
            case 1:
                // The list is created on the first waypoint and kept for later ones. For example,
                // two field-1 entries yield waypoints of size 2 in wire order.
                if (waypoints == null) waypoints = new ArrayList<>();
                waypoints.add((Waypoint) i.readMessage(vc));
                break;
            case 2:
                pickupTime = i.readInt64();
                break;
            case 3:
                timezoneOffset = i.readInt64();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter o, boolean u, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(PrimaryCustomerOrderDetails.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PrimaryCustomerOrderDetails.class), " does not extends ", String.valueOf(clazz)));
        o.writeEnum(1, 1504);

        // A null list writes no waypoints, and neither does an empty one.
        if (waypoints != null) {
            Iterator<Waypoint> it = waypoints.iterator();
            while (it.hasNext()) {
                Waypoint element = it.next();
                o.writeGroup(1, u, u ? Waypoint.class : null, element);
            }
        }

        // Example: a pickupTime of 0 and a timezoneOffset of 3600 write only field 3.
        if (pickupTime != 0L) o.writeInt64(2, pickupTime);

        if (timezoneOffset != 0L) o.writeInt64(3, timezoneOffset);
    }

    @Override
    final public void appendFields(TextBuilder sb, ThemeVariant t) {
        sb.append("PrimaryCustomerOrderDetails{");
        if (t.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 w = new k4_2(3, sb, t);
        // The list goes through redactMessages as a whole.
        w.e("waypoints", Redaction.redactMessages(waypoints), 1);

        w.f("pickupTime", 2, Redaction.redactValue(1, pickupTime));

        w.f("timezoneOffset", 3, Redaction.redactValue(1, timezoneOffset));

        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
