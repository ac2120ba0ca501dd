/*
 * Holds a fee as a fixed amount, a percentage and a payment method type, and converts it to and
 * from the numbered-field message format under message id 1121. parseField fills one field per
 * call by field number. writeTo emits the id in field 1 and then each field that is not at its
 * default. appendFields builds the text that toString returns. No field is required, so any
 * combination of values, including none, can be written and read back.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;

public final class ApiFeeValue implements Message2 {
    public long amount;
    public double percent;
    public PaymentMethodType paymentMethodType;

    @Override
    public final int getId() {
        return 1121;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int field)
            throws IOException {
        // Field 1 carries the message id on write, so it is not handled here and returns false
        // like any other unhandled number.
        switch (field) {
            case 2:
                this.amount = reader.readInt64();
                return true;
            case 3:
                this.percent = reader.readDouble();
                return true;
            case 4:
                this.paymentMethodType = PaymentMethodType.fromCode(reader.readInt32());
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isStatic, Class cls) throws IOException {
        Class<?> tmpCls;
        // A null class or this exact class passes; any other class throws before anything is
        // written.
        if (cls == null || cls.equals(ApiFeeValue.class)) {
            tmpCls = null;
        } else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiFeeValue.class),
                    " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, getId());
        if (tmpCls == null) {
            long l = this.amount;
            // A zero amount is left out, and a reader that never sees the field keeps the default
            // of 0, so the value still survives a round trip.
            if (l != 0) {
                writer.writeInt64(2, l);
            }
            double d = this.percent;
            // In Java -0.0 compares equal to 0.0 and is skipped too, while NaN is not equal to 0.0
            // and is written.
            if (d != 0.0d) {
                writer.writeDouble(3, d);
            }
            if (this.paymentMethodType != null) {
                writer.writeInt32(4, this.paymentMethodType.code);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder buf, ThemeVariant style) {
        buf.append("ApiFeeValue{");
        // When hasDefault is true the whole text is "ApiFeeValue{..}", with no field values.
        if (style.hasDefault()) {
            buf.append("..}");
            return;
        }
        k4_2 formatter = new k4_2(3, buf, style);
        formatter.appendValue("amount", 2, Redaction.redactValue(1, this.amount));
        formatter.appendValue("percent", 3, Redaction.redactValue(1, this.percent));
        formatter.appendValue("paymentMethodType", 4, Redaction.redactValue(1, this.paymentMethodType));
        buf.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder buf = new TextBuilder();
        appendFields(buf, ThemeVariant.STYLE_PRIMARY);
        return buf.toString();
    }
}
