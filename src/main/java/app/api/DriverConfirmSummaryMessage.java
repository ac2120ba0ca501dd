/*
 * Wire message with type id 406 that carries an order id, an optional driver cost and an optional
 * address. readField decodes fields 1, 4 and 5. writeTo writes the type id as field 1, then the
 * order id, cost and address, and throws RequiredFieldException if orderId is null. appendTo
 * renders the same fields and marks orderId as required.
 */
package app.api;

import app.model3.Address2;
import app.model3.Identifier;
import app.model3.Money;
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

public final class DriverConfirmSummaryMessage implements Message2 {

    public Address2 address;
    public Identifier orderId;
    public Money costByDriver;

    @Override
    public final int getId() {
        return 406;
    }

    @Override
    public final boolean hasRequired() {
        // Only orderId is required; costByDriver and address may be missing.
        return orderId != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController base, int fieldNumber) throws IOException {
        // Field numbers 2 and 3 are not handled here and return false, as any other unknown number
        // does.
        switch (fieldNumber) {
            case 1:
                orderId = (Identifier) reader.readMessage(base);
                return true;
            case 4:
                costByDriver = (Money) reader.readMessage(base);
                return true;
            case 5:
                address = (Address2) reader.readMessage(base);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter msgWr, boolean wrGroup, Class msgClass) throws IOException {
        // Any target class other than this one is rejected before the header is written.
        if (msgClass != null && !msgClass.equals(DriverConfirmSummaryMessage.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(DriverConfirmSummaryMessage.class), " does not extends ", String.valueOf(msgClass)));
        }
        msgWr.writeEnum(1, 406);
        if (msgClass == null || msgClass.equals(DriverConfirmSummaryMessage.class)) {
            msgClass = null;
        }
        // Optional fields are skipped when null instead of being written empty.
        if (msgClass == null) {
            if (orderId == null) {
                throw new RequiredFieldException("DriverConfirmSummaryMessage", "orderId");
            }
            msgWr.writeGroup(1, wrGroup, wrGroup ? Identifier.class : null, orderId);
            if (costByDriver != null) {
                msgWr.writeGroup(4, wrGroup, wrGroup ? Money.class : null, costByDriver);
            }
            if (address != null) {
                msgWr.writeGroup(5, wrGroup, wrGroup ? Address2.class : null, address);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder b, ThemeVariant variant) {
        b.append("DriverConfirmSummaryMessage{");
        if (variant.hasDefault()) {
            b.append("..}");
            return;
        }
        k4_2 f = new k4_2(3, b, variant);
        // orderId goes through digestMessage, while the two optional messages use redactMessage.
        f.d(1, "orderId*", Redaction.digestMessage(orderId, 1));
        f.d(4, "costByDriver", Redaction.redactMessage(costByDriver));
        f.d(5, "address", Redaction.redactMessage(address));
        b.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
