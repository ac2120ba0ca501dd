/*
 * Reports a new stage for an order under wire id 602. The order's Identifier and its OrderStage
 * are required; a dispatcher-action flag and an OrderEvent are optional. mergeFrom decodes fields
 * 2, 3, 5 and 6. writeTo checks and writes them in that order after the id. appendFields prints
 * each through a k4_2 printer, digesting the identifier and marking the two required fields with
 * asterisks.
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
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateOrderStatusMessage implements Message2 {
    /**
     * Defaults to false and is put on the wire only when true.
     */
    public boolean dispatcherActionRequired;

    /**
     * Optional nested message in field 6, null when absent.
     */
    public OrderEvent event;

    public Identifier orderId;

    public OrderStage orderStatus;

    @Override
    public int getId() {
        return 602;
    }

    @Override
    public boolean isInitialized() {
        return this.orderId != null && this.orderStatus != null;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        // Field 4 has no case and returns false with any other unknown number. A repeated known
        // field replaces its earlier value.
        switch (fieldId) {
            case 2: {
                this.orderId = (Identifier) reader.readMessage(viewController);
                break;
            }
            case 3: {
                // The stage is decoded from a plain integer by OrderStage.fromValue and written
                // back from its value field.
                this.orderStatus = OrderStage.fromValue(reader.readInt());
                break;
            }
            case 5: {
                this.dispatcherActionRequired = reader.readBool();
                break;
            }
            case 6: {
                this.event = (OrderEvent) reader.readMessage(viewController);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(UpdateOrderStatusMessage.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateOrderStatusMessage.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 602);
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(UpdateOrderStatusMessage.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            Identifier v = this.orderId;
            if (null == v) {
                throw new RequiredFieldException("UpdateOrderStatusMessage", "orderId");
            }
            delegate.writeGroup(2, recursive, recursive ? Identifier.class : null, v);
            OrderStage v1 = this.orderStatus;
            // orderStatus is checked only after field 2 has been written, so a missing stage
            // throws with the identifier already in the output.
            if (null == v1) {
                throw new RequiredFieldException("UpdateOrderStatusMessage", "orderStatus");
            }
            delegate.writeInt32(3, v1.value);
            boolean v2 = this.dispatcherActionRequired;
            // A false flag is skipped. A reader that never sees field 5 keeps the default false,
            // so the round trip still yields false.
            if (v2) {
                delegate.writeBool(5, v2);
            }
            OrderEvent v3 = this.event;
            if (null != v3) {
                // With recursive set, OrderEvent.class goes down as the nested leaf class;
                // otherwise null is passed.
                delegate.writeGroup(6, recursive, recursive ? OrderEvent.class : null, v3);
            }
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("UpdateOrderStatusMessage{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 nested = new k4_2(3, b, theme);
            ctx:
            {
                Identifier value = this.orderId;
                // The identifier passes through digestMessage, while the event below goes through
                // redactMessage.
                nested.d(2, "orderId*", Redaction.digestMessage(value, 1));
            }
            ctx:
            {
                OrderStage value = this.orderStatus;
                nested.f("orderStatus*", 3, Redaction.redactValue(1, value));
            }
            // The flag is printed through PrintHelper with its field number 5 and name, keeping
            // the printed fields in wire order.
            PrintHelper.appendFlag(this.dispatcherActionRequired, 1, nested, 5, "dispatcherActionRequired");
            ctx:
            {
                OrderEvent value = this.event;
                nested.d(6, "event", Redaction.redactMessage(value));
            }
            b.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendFields(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
