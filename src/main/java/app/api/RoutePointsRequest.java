/*
 * Holds a request keyed by a required order identifier with an optional timestamp of the last
 * known point. mergeFrom reads it field by field, and writeTo writes id 290 followed by fields 1
 * and 2. A timestamp of zero counts as absent: writeTo skips it, and the field keeps its default
 * of 0 after reading, so zero and missing look the same.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class RoutePointsRequest implements Message2 {
    public Identifier orderId;
    /**
     * Primitive, so it defaults to 0 and never affects isInitialized.
     */
    public long lastKnownPointTimestamp;

    @Override
    public final int getId() {
        return 290;
    }

    @Override
    public final boolean isInitialized() {
        if (this.orderId != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for field numbers 1 and 2; the timestamp is read as a 64-bit integer and
     * overwrites any earlier value.
     */
    @Override
    public final boolean mergeFrom(MessageReader in, BaseViewController registry, int fieldNumber) throws IOException {
        boolean handled;
        switch (fieldNumber) {
            case 1:
                this.orderId = (Identifier) in.readMessage(registry);
                handled = true;
                break;
            case 2:
                this.lastKnownPointTimestamp = in.readInt64();
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean writeClassName, Class clazz) throws IOException {
        // A class other than null or RoutePointsRequest throws, while RoutePointsRequest.class
        // itself is handled like null.
        if (clazz != null && !clazz.equals(RoutePointsRequest.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(RoutePointsRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        if (clazz == null || clazz.equals(RoutePointsRequest.class)) {
            if (clazz != null && clazz.equals(RoutePointsRequest.class)) {
                clazz = null;
            }
            out.writeEnum(1, 290);
            if (clazz == null) {
                if (this.orderId != null) {
                    Class orderIdClass = Identifier.class;
                    if (!writeClassName) {
                        orderIdClass = null;
                    }
                    out.writeGroup(1, writeClassName, orderIdClass, this.orderId);
                    // For example, a timestamp of 0 writes only the id and orderId, while any
                    // other value, negatives included, adds field 2.
                    if (this.lastKnownPointTimestamp != 0) {
                        out.writeInt64(2, this.lastKnownPointTimestamp);
                        return;
                    }
                    return;
                }
                // Thrown after id 290 has already been written to out.
                throw new RequiredFieldException("RoutePointsRequest", "orderId");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder sb, ThemeVariant output) {
        sb.append("RoutePointsRequest{");
        // hasDefault true yields only "RoutePointsRequest{..}".
        if (output.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, sb, output);
        appender.d(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
        // Boxed before redaction, so a zero timestamp is still passed along.
        appender.f("lastKnownPointTimestamp", 2, Redaction.redactValue(1, Long.valueOf(this.lastKnownPointTimestamp)));
        sb.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
