/*
 * Carries a location event for an order as message 294, made of an order Identifier, a
 * LocationEvent and a timestamp, all three required. parseField decodes one field per call.
 * writeTo checks the expected type, writes the id and then the three fields in order. appendFields
 * renders the fields through Redaction for toString.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

/** OrderRuntimeEventMessage: 294 */
public final class OrderRuntimeEventMessage implements Message2 {

    /*
        Types detected:
        1: orderId* = Identifier (group)
        2: event* = LocationEvent (enum)
        3: timestamp* = int64 (long)
    */

    public Identifier orderId;
    public LocationEvent event;
    /**
     * The timestamp is boxed so that null can mean it was never read.
     */
    public Long timestamp;

    @Override
    public final boolean isInitialized() {
        return this.orderId != null && this.event != null && this.timestamp != null;
    }

    @Override
    public final int getId() {
        return 294;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int fieldNumber)
            throws IOException {
        // Fields 1, 2 and 3 are consumed. Any other number returns false, and a repeated number
        // overwrites the earlier value.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                if (fieldNumber != 3) {
                    return false;
                }
                // The long from readLong is autoboxed into the Long field.
                this.timestamp = messageReader.readLong();
                return true;
            }
            // Codes 0 to 6 map in order to GPS_TURN_OFF, GPS_TURN_ON, NETWORK_TURN_OFF,
            // NETWORK_TURN_ON, FAKE_LOCATION_DETECTED, APP_RESTORED_DETECTED and
            // DEVICE_REBOOT_DETECTED, so 3 gives NETWORK_TURN_ON. A code of 7 or -1 gives null,
            // which clears any earlier event and makes isInitialized false.
            int j = messageReader.readInt();
            this.event = j != 0 ? j != 1 ? j != 2 ? j != 3 ? j != 4 ? j != 5 ? j != 6 ? null : LocationEvent.DEVICE_REBOOT_DETECTED : LocationEvent.APP_RESTORED_DETECTED : LocationEvent.FAKE_LOCATION_DETECTED : LocationEvent.NETWORK_TURN_ON : LocationEvent.NETWORK_TURN_OFF : LocationEvent.GPS_TURN_ON : LocationEvent.GPS_TURN_OFF;
            return true;
        }
        this.orderId = (Identifier) messageReader.readMessage(controller);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter s, boolean forRecord, Class superMessage)
            throws IOException {
        // Only null or this exact class is accepted; any other expected type throws before
        // anything is written.
        if (superMessage != null && !superMessage.equals(OrderRuntimeEventMessage.class)) {
            throw new RuntimeException(
                    UtilsKt.concatThreeStrings(
                            String.valueOf(OrderRuntimeEventMessage.class),
                            " does not extends ",
                            String.valueOf(superMessage)));
        }
        s.writeInt(1, 294);
        if (superMessage != null && superMessage.equals(OrderRuntimeEventMessage.class)) {
            superMessage = null;
        }
        if (superMessage != null) {
            return;
        }
        // Each required field is checked just before it is written, so a missing event throws
        // after the id and orderId are already in the writer.
        Identifier identifier = this.orderId;
        if (identifier == null) {
            throw new RequiredFieldException("OrderRuntimeEventMessage", "orderId");
        }
        // When forRecord is true, Identifier.class is passed along with the flag; otherwise null
        // is passed.
        s.writeGroup(1, forRecord, forRecord ? Identifier.class : null, identifier);
        LocationEvent locationEvent = this.event;
        if (locationEvent == null) {
            throw new RequiredFieldException("OrderRuntimeEventMessage", "event");
        }
        // The enum is written as its code field.
        s.writeEnum(2, locationEvent.code);
        Long timestampValue = this.timestamp;
        if (timestampValue == null) {
            throw new RequiredFieldException("OrderRuntimeEventMessage", "timestamp");
        }
        s.writeInt64(3, timestampValue.longValue());
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("OrderRuntimeEventMessage{");
        // A default variant prints only OrderRuntimeEventMessage{..} and skips the fields.
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.d(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
        fieldAppender.f("event*", 2, Redaction.redactValue(1, this.event));
        fieldAppender.f("timestamp*", 3, Redaction.redactValue(1, this.timestamp));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
