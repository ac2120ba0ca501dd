/*
 * Encodes and decodes message 1671, which carries an order id, operator order details and a
 * distance unit. mergeFrom fills one field per tag, and isComplete requires the details and the
 * unit. writeTo enforces the same two fields by throwing RequiredFieldException when either is
 * missing. The asterisks in the describeFields names mark exactly those two required fields.
 */
package app.api;

import app.model3.DistanceUnit;
import app.model3.Identifier;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.support.Redaction;

public final class PrepareOrderOperatorRequest implements Message {
    public Identifier orderId;
    public PrimaryOperatorOrderDetails primaryOperatorOrderDetails;
    public DistanceUnit measurement;

    @Override
    public final int getId() {
        return 1671;
    }

    @Override
    public final boolean isComplete() {
        // orderId is optional. An instance with only orderId set is incomplete; one with details
        // and measurement set is complete.
        return this.primaryOperatorOrderDetails != null && this.measurement != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int tag) throws IOException {
        switch (tag) {
            default: {
                return false;
            }
            case 3: {
                // The int is mapped through DistanceUnit.fromCode; if that yields null, isComplete
                // reports false.
                this.measurement = DistanceUnit.fromCode(reader.readInt32());
                return true;
            }
            case 2: {
                this.primaryOperatorOrderDetails = (PrimaryOperatorOrderDetails)reader.readMessage(registry);
                return true;
            }
            case 1: 
        }
        this.orderId = (Identifier)reader.readMessage(registry);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(PrepareOrderOperatorRequest.class)) {
            throw new RuntimeException(String.valueOf(PrepareOrderOperatorRequest.class) + " does not extends " + String.valueOf(type));
        }
        writer.writeEnum(1, 1671);
        // fields are written only when no subtype is being serialized
        if ((type != null && type.equals(PrepareOrderOperatorRequest.class) ? null : type) == null) {
            if (this.orderId != null) {
                writer.writeGroup(1, typed, typed ? Identifier.class : null, this.orderId);
            }
            // The required checks run in field order, so when the details are missing, the orderId
            // group has already been passed to the writer before the exception.
            if (this.primaryOperatorOrderDetails == null) {
                throw new RequiredFieldException("PrepareOrderOperatorRequest", "primaryOperatorOrderDetails");
            }
            writer.writeGroup(2, typed, typed ? PrimaryOperatorOrderDetails.class : null, this.primaryOperatorOrderDetails);
            if (this.measurement == null) {
                throw new RequiredFieldException("PrepareOrderOperatorRequest", "measurement");
            }
            // The unit goes out as its integer code under tag 3, the value that mergeFrom hands to
            // DistanceUnit.fromCode.
            writer.writeInt32(3, this.measurement.code);
        }
    }

    @Override
    public final void describeFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("PrepareOrderOperatorRequest{");
        // A variant with a default cuts the body to "..}".
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, themeVariant);
        appender.d(1, "orderId", Redaction.maskedMessage(this.orderId, 1));
        appender.d(2, "primaryOperatorOrderDetails*", Redaction.message(this.primaryOperatorOrderDetails));
        appender.f("measurement*", 3, Redaction.value(1, this.measurement));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describeFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
