/*
 * Encodes, decodes and prints a fee message with type id 908 holding an amount (field 1, int64), a
 * percent (field 2, double) and a payment method (field 3, enum code). No field is required, so
 * isInitialized is always true and writeTo never throws RequiredFieldException. Fields holding
 * their default value are left out of the output and read back as that same default.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class FeeValue implements Message2 {
    public double percent;
    public PaymentMethod4 paymentMethodType;
    public long amount;

    @Override
    public void appendTo(final TextBuilder sb, final ThemeVariant theme) {
        sb.append("FeeValue{");
        if (theme.hasDefault()) {
            sb.append("..}");
        } else {
            final k4_2 fieldAppender = new k4_2(3, sb,
                    theme);
            fieldAppender.f("amount", 1,
                    Redaction.redactValue(1, this.amount));
            fieldAppender.f("percent", 2,
                    Redaction.redactValue(1, this.percent));
            fieldAppender.f("paymentMethodType", 3,
                    Redaction.redactValue(1, this.paymentMethodType));
            sb.append("}");
        }
    }

    @Override
    public int getId() {
        return 908;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader,
            final BaseViewController registry, final int n) throws IOException {
        if (n == 1) {
            this.amount = reader.readInt64();
            return true;
        } else if (n == 2) {
            this.percent = reader.readDouble();
            return true;
        } else if (n != 3) {
            return false;
        } else {
            // The numeric code is mapped back through PaymentMethod4.fromCode, the reverse of
            // writing paymentMethodType.code.
            this.paymentMethodType = PaymentMethod4
                    .fromCode(reader.readInt32());
            return true;
        }
    }

    @Override
    public void writeTo(final MessageWriter writer, final boolean b,
            Class<?> clazz) throws IOException {
        // Any class filter other than FeeValue.class throws; FeeValue.class itself is then treated
        // like null.
        if (clazz != null && !clazz.equals(FeeValue.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FeeValue.class),
                    " does not extends ", String.valueOf(clazz)));
        }
        writer.writeEnum(1, 908);
        if (clazz != null && clazz.equals(FeeValue.class)) {
            clazz = null;
        }
        if (clazz != null) {
            return;
        }
        // Zero is skipped; a reader that never sees field 1 also leaves 0, so an amount of 0
        // survives a round trip as absence.
        final long amount = this.amount;
        if (amount != 0L) {
            writer.writeInt64(1, amount);
        }
        final double percent = this.percent;
        // The != test is false for both 0.0 and -0.0, so either is omitted and reads back as 0.0;
        // NaN compares unequal and is written.
        if (percent != 0.0) {
            writer.writeDouble(2, percent);
        }
        final PaymentMethod4 paymentMethodType = this.paymentMethodType;
        if (paymentMethodType != null) {
            writer.writeInt32(3, paymentMethodType.code);
        }
    }

    @Override
    public String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
