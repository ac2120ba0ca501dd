/*
 * Holds a trip discount as an amount and a percent, both primitives, with no required field.
 * readField sets one value for tag 2 or tag 3. writeTo emits id 299 and then only the non-zero
 * values, so a discount that is zero in both fields writes just the id.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class SpecialTripDiscount implements Message2 {
    /**
     * Tag 2. Because 0 is both the default and the value skipped on write, an unset amount and an
     * amount of 0 look the same after a round trip.
     */
    public long discountAmount;
    /**
     * Tag 3, stored as a double; like the amount, 0.0 is not written.
     */
    public double discountPercent;

    @Override
    public final void appendTo(TextBuilder tb, ThemeVariant style) {
        tb.append("SpecialTripDiscount{");
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        k4_2 sb = new k4_2(3, tb, style);
        // The primitives are boxed so the redaction helper can take them.
        sb.f("discountAmount", 2, Redaction.redactValue(1, Long.valueOf(this.discountAmount)));
        sb.f("discountPercent", 3, Redaction.redactValue(1, Double.valueOf(this.discountPercent)));
        tb.append("}");
    }

    @Override
    public final int getId() {
        return 299;
    }

    /**
     * No field is required, so a freshly built instance counts as initialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        // Tags other than 2 and 3 return false.
        if (tag != 2) {
            if (tag != 3) {
                return false;
            }
            this.discountPercent = msgReader.readDouble();
        } else {
            this.discountAmount = msgReader.readInt64();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // Only null or this class is accepted; any other class throws.
        if (cls != null && !cls.equals(SpecialTripDiscount.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SpecialTripDiscount.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 299);
        if (cls != null && cls.equals(SpecialTripDiscount.class)) {
            cls = null;
        }
        if (cls == null) {
            long j = this.discountAmount;
            if (j != 0) {
                viewDelegate.writeInt64(2, j);
            }
            double d = this.discountPercent;
            // The comparison treats -0.0 as equal to 0.0, so negative zero is not written. NaN is
            // never equal to 0.0, so NaN is written.
            if (d != 0.0) {
                viewDelegate.writeDouble(3, d);
            }
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
