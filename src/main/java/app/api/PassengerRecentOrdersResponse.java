/*
 * Returns a passenger's recent orders as a repeated field of UpdateOrderPassengerMessage under
 * wire id 283. mergeFrom runs once per occurrence of field 2 and appends each decoded order to a
 * list it creates on first use, so the list keeps input order. writeTo writes one field-2 group
 * per entry in list order. appendFields prints the whole list after Redaction. Nothing is
 * required, so isInitialized is always true.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PassengerRecentOrdersResponse implements Message2 {
    /**
     * Recent orders history.
     */
    public ArrayList<UpdateOrderPassengerMessage> orders;

    @Override
    public int getId() {
        return 283;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        switch (fieldId) {
            case 2: {
                // The list stays null until the first order arrives, so a message with no orders
                // keeps orders null rather than empty. For example, three field-2 occurrences give
                // a list of three in arrival order.
                if (null == this.orders) {
                    this.orders = new ArrayList<UpdateOrderPassengerMessage>();
                }
                this.orders.add((UpdateOrderPassengerMessage) reader.readMessage(viewController));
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
            if (!leafMessageClass.equals(PassengerRecentOrdersResponse.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PassengerRecentOrdersResponse.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 283);
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(PassengerRecentOrdersResponse.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            ArrayList<UpdateOrderPassengerMessage> v = this.orders;
            // A null list and an empty list both write nothing after the id. A reader therefore
            // cannot tell them apart and ends with a null list.
            if (null != v) {
                for (UpdateOrderPassengerMessage value : v) {
                    // Each entry becomes its own field-2 group. With recursive set,
                    // UpdateOrderPassengerMessage.class is passed as its leaf class.
                    delegate.writeGroup(2, recursive, recursive ? UpdateOrderPassengerMessage.class : null, value);
                }
            }
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("PassengerRecentOrdersResponse{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 nested = new k4_2(3, b, theme);
            ctx:
            {
                ArrayList<UpdateOrderPassengerMessage> value = this.orders;
                nested.e("orders", Redaction.redactMessages(value), 2);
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
