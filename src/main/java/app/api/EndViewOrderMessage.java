/*
 * Moves one order id to and from the wire as a Message2. mergeFrom reads it from field 2, writeTo
 * writes type id 511 and then the id as a group, and appendFields builds the redacted text
 * toString returns. The id is required: isInitialized is false and writeTo throws
 * RequiredFieldException while it is null.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * A dispatcher stops viewing an order, type id 511: the order's id in field 2, as
 * BeginViewOrderMessage, its counterpart, carries it.
 */
public final class EndViewOrderMessage implements Message2 {

    public Identifier orderId;

    @Override
    public int getId() {
        return 511;
    }

    @Override
    public boolean isInitialized() {
        return orderId != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        // Only field 2 is taken; any other number returns false, and a second field 2 replaces the
        // first id.
        switch (fieldId) {
            case 2:
                orderId = (Identifier) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        // Null or this exact class passes; any other class throws.
        if (leafClass != null && !leafClass.equals(EndViewOrderMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(EndViewOrderMessage.class), " does not extends ", String.valueOf(leafClass)));
        }
        writer.writeEnum(1, 511);
        if (orderId == null) {
            throw new RequiredFieldException("EndViewOrderMessage", "orderId");
        }
        // typed decides whether Identifier.class is passed with the group; untyped writes pass
        // null.
        writer.writeGroup(2, typed, typed ? Identifier.class : null, orderId);
    }

    @Override
    public void appendFields(TextBuilder builder, ThemeVariant theme) {
        builder.append("EndViewOrderMessage{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, theme);
        // The asterisk in the label goes with the required field, as on the id of
        // AcceptOfferDriverRequest.
        appender.d(2, "orderId*", Redaction.redactMessage(orderId));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
