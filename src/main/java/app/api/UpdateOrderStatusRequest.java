/*
 * Converts a request of type 603 that moves an order to a new stage. It carries a required order
 * identifier and target stage, and an optional address, cancel reason, comment and confirmation
 * flag. isInitialized checks the two required fields, and writeTo throws RequiredFieldException on
 * the first of them that is null. The remaining fields are written only when non-null or true.
 * appendFields prints each field through the redaction helpers.
 */
package app.api;

import app.model3.Address2;
import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.util.UtilsKt;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;

/**
 * Request to update the status of an order
 */
public final class UpdateOrderStatusRequest implements Message2 {

    /**
     * Field 7. Written only when true, so false and absent read back the same.
     */
    public boolean cancellationFeeConfirmed;
    public Identifier orderId;
    /**
     * Required field 3. It is decoded by OrderStage.fromCode and written back as its code.
     */
    public OrderStage orderStatus;
    public Address2 driverAddress;
    /**
     * Field 5. It is decoded by CancelReason.fromCode and written from reason.code only when
     * non-null.
     */
    public CancelReason reason;
    public String comment;

    @Override
    public int getId() {
        return 603;
    }

    @Override
    public boolean isInitialized() {
        // Only the identifier and the stage are needed; a request with no reason or comment is
        // still complete.
        return orderId != null && orderStatus != null;
    }

    @Override
    public boolean parseField(MessageReader i, BaseViewController vc, int number) throws IOException {
        switch (number) {
            case 2:
                orderId = (Identifier) i.readMessage(vc);
                break;
            case 3:
                orderStatus = OrderStage.fromCode(i.readInt32());
                break;
            case 4:
                driverAddress = (Address2) i.readMessage(vc);
                break;
            case 5:
                reason = CancelReason.fromCode(i.readInt32());
                break;
            case 6:
                comment = i.readString();
                break;
            case 7:
                cancellationFeeConfirmed = i.readBool();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter o, boolean u, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(UpdateOrderStatusRequest.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateOrderStatusRequest.class), " does not extends ", String.valueOf(clazz)));
        o.writeEnum(1, 603);

        if (orderId != null) o.writeGroup(2, u, u ? Identifier.class : null, orderId);
        else throw new RequiredFieldException("UpdateOrderStatusRequest", "orderId");

        if (orderStatus != null) o.writeInt32(3, orderStatus.code);
        else throw new RequiredFieldException("UpdateOrderStatusRequest", "orderStatus");

        if (driverAddress != null) o.writeGroup(4, u, u ? Address2.class : null, driverAddress);

        if (reason != null) o.writeInt32(5, reason.code);

        // A null comment is skipped; an empty string is non-null and is therefore written.
        if (comment != null) o.writeString(6, comment);

        if (cancellationFeeConfirmed) o.writeBool(7, cancellationFeeConfirmed);
    }

    @Override
    final public void appendFields(TextBuilder sb, ThemeVariant t) {
        sb.append("UpdateOrderStatusRequest{");
        if (t.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 w = new k4_2(3, sb, t);
        // The starred labels mark the two required fields.
        w.d(2, "orderId*", Redaction.digestMessage(orderId, 1));

        w.f("orderStatus*", 3, Redaction.redactValue(1, orderStatus));

        w.d(4, "driverAddress", Redaction.redactMessage(driverAddress));

        w.f("reason", 5, Redaction.redactValue(1, reason));

        // The comment text passes through Redaction.redactText before it is appended.
        w.h(6, "comment", Redaction.redactText(1, comment));

        PrintHelper.appendBoolean(cancellationFeeConfirmed, 1, w, 7, "cancellationFeeConfirmed");

        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
