/*
 * Reads, writes and prints a driver subscription plan message with type id 410, whose five fields,
 * numbered 3 to 7, are all optional. mergeFrom reads one field per call. writeTo writes the type
 * id and then every field that differs from its default. appendTo prints a redacted view.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import app.model3.Identifier;
import app.model3.Money;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import app.ui.base.BaseViewController;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class DriverSubscriptionPlanInfo implements Message2 {
    public OrderFee orderFee;
    /**
     * Primitive, so 0 stands for unset: a zero is not written and reads back as 0 with no field-4
     * entry.
     */
    public int includedOrders;
    public Money subscriptionFee;
    /**
     * Like includedOrders, 0 is skipped on write: a value of 30 is written as field 6, while 0
     * produces no field.
     */
    public long billingCycle;
    public Identifier ratePlanId;

    @Override
    public final int getId() {
        return 410;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so even a freshly built object can be written.
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int field) throws IOException {
        // Numbers outside 3 to 7, including the type id field 1, return false.
        if (field == 3) {
            this.orderFee = (OrderFee) reader.readMessage(registry);
            return true;
        } else if (field == 4) {
            this.includedOrders = reader.readInt32();
            return true;
        } else if (field == 5) {
            this.subscriptionFee = (Money) reader.readMessage(registry);
            return true;
        } else if (field == 6) {
            this.billingCycle = reader.readInt64();
            return true;
        } else if (field != 7) {
            return false;
        } else {
            this.ratePlanId = (Identifier) reader.readMessage(registry);
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(DriverSubscriptionPlanInfo.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverSubscriptionPlanInfo.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 410);
        // cls can only be null or this class here, so the fields are always written.
        if (cls != null && cls.equals(DriverSubscriptionPlanInfo.class)) {
            cls = null;
        }
        if (cls == null) {
            OrderFee orderFee = this.orderFee;
            if (orderFee != null) {
                writer.writeGroup(3, typed, typed ? OrderFee.class : null, orderFee);
            }
            int orders = this.includedOrders;
            if (orders != 0) {
                writer.writeEnum(4, orders);
            }
            Money money = this.subscriptionFee;
            if (money != null) {
                writer.writeGroup(5, typed, typed ? Money.class : null, money);
            }
            long cycle = this.billingCycle;
            if (cycle != 0) {
                writer.writeInt64(6, cycle);
            }
            Identifier identifier = this.ratePlanId;
            if (identifier != null) {
                writer.writeGroup(7, typed, typed ? Identifier.class : null, identifier);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant variant) {
        builder.appendText("DriverSubscriptionPlanInfo{");
        if (variant.hasDefault()) {
            builder.appendText("..}");
            return;
        }
        // Message fields go through redactMessage and ratePlanId through digestMessage; the two
        // numbers are passed as redacted values with argument 1.
        k4_2 appender = new k4_2(3, builder, variant);
        appender.d(3, "orderFee", Redaction.redactMessage(this.orderFee));
        PrintHelper.appendIntField(this.includedOrders, 1, appender, 4, "includedOrders");
        appender.d(5, "subscriptionFee", Redaction.redactMessage(this.subscriptionFee));
        appender.f("billingCycle", 6, Redaction.redactValue(1, Long.valueOf(this.billingCycle)));
        appender.d(7, "ratePlanId", Redaction.digestMessage(this.ratePlanId, 1));
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
