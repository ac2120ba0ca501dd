/*
 * Carries an update to an order's passenger as message 305: a required order identifier, an
 * optional coupon identifier and a tip amount. readField reads the identifiers as nested messages
 * and the tip as a double. writeTo checks the reference type, writes the id and then the fields.
 * The coupon is omitted when null and the tip when it equals zero. Only orderId counts toward
 * isComplete.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import com.google.android.gms.internal.measurement.k4_2;
import text.TextBuilder;
import java.io.IOException;

public final class UpdateOrderPassengerRequest implements Message2 {

    public Identifier orderId;
    public Identifier couponId;
    /**
     * tips is a primitive double, so it starts at 0.0 and can never be null. Zero therefore stands
     * for "no tip" on both the read and write paths.
     */
    public double tips;

    @Override
    public int getId() {
        return 305;
    }

    @Override
    public boolean isComplete() {
        // couponId and tips are optional. A request with only orderId set counts as complete.
        return null != orderId;
    }

    @Override
    public boolean readField(MessageReader reader, BaseViewController baseViewController, int fieldId) throws IOException {
        // Field ids start at 2. An unknown id, including 1, returns false and changes nothing.
        switch (fieldId) {
            case 2: {
                orderId = (Identifier) reader.readMessage(baseViewController);
                break;
            }
            case 3: {
                couponId = (Identifier) reader.readMessage(baseViewController);
                break;
            }
            case 4: {
                tips = reader.readDouble();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter instanceWriter, boolean writeInnerObject, Class referenceType) throws IOException {
        // Any referenceType other than null or this class throws before the id is written.
        if (null != referenceType && !referenceType.equals(UpdateOrderPassengerRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateOrderPassengerRequest.class), " does not extends ", String.valueOf(referenceType)));
        }
        instanceWriter.writeInt(1, 305);
        if (null != referenceType && referenceType.equals(UpdateOrderPassengerRequest.class)) {
            referenceType = null;
        }
        if (null == referenceType) {
            if (null == orderId) {
                throw new RequiredFieldException("UpdateOrderPassengerRequest", "orderId");
            }
            // The Identifier class is passed only when writeInnerObject is true.
            instanceWriter.writeMessage(2, writeInnerObject, writeInnerObject ? Identifier.class : null, orderId);
            Identifier identifier = couponId;
            if (null != identifier) {
                instanceWriter.writeMessage(3, writeInnerObject, writeInnerObject ? Identifier.class : null, identifier);
            }
            double value = tips;
            // A zero tip is not written, so a reader sees the default 0.0 either way. The check
            // 0.0d != -0.0 is false, so -0.0 is skipped as well. NaN compares unequal to 0.0, so a
            // NaN tip is written. For example, tips = 2.5 writes field 4, while tips = 0.0 writes
            // nothing.
            if (0.0d != value) {
                instanceWriter.writeDouble(4, value);
            }
        }
    }

    @Override
    public void appendFields(TextBuilder output, ThemeVariant options) {
        output.append("UpdateOrderPassengerRequest{");
        // hasDefault shortens the output to "UpdateOrderPassengerRequest{..}".
        if (options.hasDefault()) {
            output.append("..}");
            return;
        }
        k4_2 messageBuilder = new k4_2(3, output, options);
        // Only orderId is starred, matching the single required field in isComplete.
        messageBuilder.d(2, "orderId*", Redaction.formatId(orderId, 1));
        messageBuilder.d(3, "couponId", Redaction.formatId(couponId, 1));
        messageBuilder.f("tips", 4, Redaction.formatValue(1, tips));
        output.append("}");
    }

    @Override
    public String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }
}
