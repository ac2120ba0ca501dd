/*
 * A response message that holds the found orders as a repeated field 2. readField appends one
 * order per occurrence to a lazily created list. writeTo writes the message id 531 as field 1 and
 * then each order, and appendFields prints the redacted list. No field is required.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class OrderSearchResponse implements Message2 {
    /**
     * The list is null until the first order is read, so both null and empty mean no orders.
     */
    public ArrayList<FoundOrder> orders;

    @Override
    public final int getId() {
        return 531;
    }

    @Override
    public final boolean isInitialized() {
        // There is no required field, so even an empty message counts as initialized.
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        // Any number other than 2 returns false and is not consumed here.
        if (fieldNumber != 2) {
            return false;
        }
        if (orders == null) {
            orders = new ArrayList();
        }
        orders.add((FoundOrder) messageReader.readMessage(baseViewController));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean writeTypes, Class targetClass) throws IOException {
        if (targetClass != null && !targetClass.equals(OrderSearchResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderSearchResponse.class), " does not extends ", String.valueOf(targetClass)));
        }
        viewDelegate.writeEnum(1, 531);
        Class effectiveClass = targetClass != null && targetClass.equals(OrderSearchResponse.class) ? null : targetClass;
        if (effectiveClass == null) {
            // A null list writes nothing after the message id. Each order becomes its own field 2
            // group, in list order.
            if (orders != null) {
                for (FoundOrder order : orders) {
                    viewDelegate.writeGroup(2, writeTypes, writeTypes ? FoundOrder.class : null, order);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("OrderSearchResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The orders pass through Redaction.redactMessages before printing.
        new k4_2(3, textBuilder, themeVariant).e("orders", Redaction.redactMessages(orders), 2);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
