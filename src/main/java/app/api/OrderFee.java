/*
 * Fee message made of an optional order source, a required fixed cost and a required trip
 * percentage. mergeFrom decodes field 2 as a source code, field 3 as a nested Money and field 4 as
 * a double. writeTo emits them in that order after the message id and stops with a
 * RequiredFieldException when either required value is missing. isInitialized checks the same two
 * required fields.
 */
package app.api;

import app.model3.Money;
import text.TextBuilder;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import java.io.IOException;

public final class OrderFee implements Message2 {
    /**
     * Boxed so that an unread percentage stays null and can be told apart from 0.0 by
     * isInitialized and writeTo.
     */
    public Double tripPercent;
    public Money fixedCost;
    public OrderSource orderSource;

    public OrderFee() {
    }

    @Override
    public int getId() {
        return 719;
    }

    @Override
    public boolean isInitialized() {
        if (this.fixedCost == null || this.tripPercent == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int i) throws IOException {
        // The nested checks select field 4, then 3, then 2; any other number returns false without
        // reading.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                this.tripPercent = Double.valueOf(reader.readDouble());
                return true;
            }
            this.fixedCost = (Money) reader.readMessage(viewController);
            return true;
        }
        OrderSource source = null;
        // Codes 1 to 6 map to sources; any other code leaves orderSource null, so a code 7 clears
        // a source read earlier.
        switch (reader.readInt32()) {
            case 1:
                source = OrderSource.PASSENGER_APP;
                break;
            case 2:
                source = OrderSource.DISPATCH_PANEL;
                break;
            case 3:
                source = OrderSource.OUT_API;
                break;
            case 4:
                source = OrderSource.BUTTON_APP;
                break;
            case 5:
                source = OrderSource.DRIVER_APP;
                break;
            case 6:
                source = OrderSource.DISPATCH_API;
                break;
        }
        this.orderSource = source;
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(OrderFee.class)) {
            Class<OrderFee> ownClass = OrderFee.class;
            Class<?> fieldClass = null;
            if (cls != null && cls.equals(ownClass)) {
                cls = null;
            }
            // Writes the literal id 719, the same value getId returns.
            viewDelegate.writeEnum(1, 719);
            if (cls == null) {
                OrderSource source = this.orderSource;
                if (source != null) {
                    // The source is written by its numeric value, the code that mergeFrom maps
                    // back.
                    viewDelegate.writeInt32(2, source.value);
                }
                Money money = this.fixedCost;
                if (money != null) {
                    if (isNewVersion) {
                        fieldClass = Money.class;
                    }
                    // fixedCost is checked before tripPercent, so with both missing the exception
                    // names fixedCost; with only the percentage missing, fields 2 and 3 have
                    // already been written when the throw happens.
                    viewDelegate.writeGroup(3, isNewVersion, fieldClass, money);
                    Double percent = this.tripPercent;
                    if (percent != null) {
                        viewDelegate.writeDouble(4, percent.doubleValue());
                    } else {
                        throw new RequiredFieldException("OrderFee", "tripPercent");
                    }
                } else {
                    throw new RequiredFieldException("OrderFee", "fixedCost");
                }
            }
        } else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderFee.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("OrderFee{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        // Fields print in wire order 2, 3, 4, with the required ones starred.
        k4_2 appender = new k4_2(3, builder, theme);
        appender.f("orderSource", 2, Redaction.redactValue(1, this.orderSource));
        appender.d(3, "fixedCost*", Redaction.redactMessage(this.fixedCost));
        appender.f("tripPercent*", 4, Redaction.redactValue(1, this.tripPercent));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
