/*
 * Converts subscription plan info, type 1301, between the wire and five optional fields: a fee, an
 * included-order count, two per-order fees and an int64. No field is required, so isInitialized
 * always returns true. writeTo skips null messages and zero numbers. appendFields prints the
 * nested messages through redactMessage and the long through redactValue.
 */
package app.api;

import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.util.UtilsKt;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;

/**
 * Contains info about subscription conditions (fee, costs, etc)
 */
public final class SubscriptionPlanInfo implements Message2 {

    public Money subscriptionFee;
    /**
     * Field 4. It is read with readInt32 but written with writeEnum, the same call that writes the
     * type tag.
     */
    public int includedOrders;
    public OrderFee customerOrderFee;
    public OrderFee dispatcherOrderFee;
    /**
     * Field 7, an int64. A value of 0 is not written.
     */
    public long billingCycle;

    @Override
    public int getId() {
        return 1301;
    }

    @Override
    public boolean isInitialized() {
        // Every field is optional, so even an empty instance writes without error.
        return true;
    }

    @Override
    public boolean parseField(MessageReader i, BaseViewController vc, int number) throws IOException {
        switch (number) {
            case 3:
                // The nested message is cast; a message of another type throws ClassCastException.
                subscriptionFee = (Money) i.readMessage(vc);
                break;
            case 4:
                includedOrders = i.readInt32();
                break;
            case 5:
                customerOrderFee = (OrderFee) i.readMessage(vc);
                break;
            case 6:
                dispatcherOrderFee = (OrderFee) i.readMessage(vc);
                break;
            case 7:
                billingCycle = i.readInt64();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter o, boolean u, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(SubscriptionPlanInfo.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SubscriptionPlanInfo.class), " does not extends ", String.valueOf(clazz)));
        o.writeEnum(1, 1301);

        if (subscriptionFee != null) o.writeGroup(3, u, u ? Money.class : null, subscriptionFee);

        // Example: includedOrders of 0 writes nothing, while 10 writes writeEnum(4, 10).
        if (includedOrders != 0) o.writeEnum(4, includedOrders);

        if (customerOrderFee != null) o.writeGroup(5, u, u ? OrderFee.class : null, customerOrderFee);

        // Both fee fields share the OrderFee class but use separate numbers, 5 and 6.
        if (dispatcherOrderFee != null)
            o.writeGroup(6, u, u ? OrderFee.class : null, dispatcherOrderFee);

        // The long is written with writeInt64, matching readInt64 in parseField.
        if (billingCycle != 0L) o.writeInt64(7, billingCycle);
    }

    @Override
    final public void appendFields(TextBuilder sb, ThemeVariant t) {
        sb.append("SubscriptionPlanInfo{");
        if (t.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 w = new k4_2(3, sb, t);
        // The fee messages pass through redactMessage, not digestMessage.
        w.d(3, "subscriptionFee", Redaction.redactMessage(subscriptionFee));

        // The int is printed through PrintHelper, not redactValue.
        PrintHelper.appendInt(includedOrders, 1, w, 4, "includedOrders");

        w.d(5, "customerOrderFee", Redaction.redactMessage(customerOrderFee));

        w.d(6, "dispatcherOrderFee", Redaction.redactMessage(dispatcherOrderFee));

        w.f("billingCycle", 7, Redaction.redactValue(1, billingCycle));

        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
