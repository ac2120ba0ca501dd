/*
 * A message with two required values, an integer amount and a fractional percent, held in fields 1
 * and 2 under type id 1236. parseField fills the fields and isInitialized reports whether both are
 * set. writeTo writes them and throws when either is missing. appendFields renders them with a
 * star after each required name.
 */
package app.api;

import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiSpecialTripDiscount implements Message2 {
    public Long discountAmount;
    public Double discountPercent;

    @Override
    public final int getId() {
        return 1236;
    }

    @Override
    public final boolean isInitialized() {
        // Both fields are required, and either one being null makes the message incomplete, which
        // matches the checks in writeTo.
        if (this.discountAmount == null) {
            return false;
        }
        if (this.discountPercent == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader input, BaseViewController viewcontroller, int fieldNumber) throws IOException {
        // Unknown field numbers return false and are left to the caller. A repeated field number
        // overwrites the earlier value.
        switch (fieldNumber) {
            case 1:
                this.discountAmount = input.readInt64();
                return true;
            case 2:
                this.discountPercent = input.readDouble();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean staticContext, Class skip) throws IOException {
        // Only null or this class is accepted in skip, and any other class throws, because this
        // class has no superclass writeTo to hand off to.
        if (skip == null || skip.equals(ApiSpecialTripDiscount.class)) {
            Class x = skip;
            // The type id is written before the field checks, so a missing field throws after the
            // id and any earlier field are already in delegate. For example, with the amount set
            // and the percent null, the id and field 1 are written and then the call throws for
            // discountPercent.
            delegate.writeEnum(1, 1236);
            if (x != null && x.equals(ApiSpecialTripDiscount.class)) {
                skip = null;
            } else {
                skip = x;
            }
            if (skip == null) {
                if (this.discountAmount != null) {
                    delegate.writeInt64(1, this.discountAmount);
                } else {
                    throw new RequiredFieldException("ApiSpecialTripDiscount", "discountAmount");
                }
                if (this.discountPercent != null) {
                    delegate.writeDouble(2, this.discountPercent);
                } else {
                    throw new RequiredFieldException("ApiSpecialTripDiscount", "discountPercent");
                }
            }
            return;
        }
        throw new RuntimeException(ApiSpecialTripDiscount.class + " does not extends " + skip);
    }

    @Override
    public final void appendFields(TextBuilder buffer, ThemeVariant variant) {
        buffer.append("ApiSpecialTripDiscount{");
        if (variant.hasDefault()) {
            buffer.append("..}");
            return;
        }
        k4_2 fa = new k4_2(3, buffer, variant);
        fa.f("discountAmount*", 1, Redaction.redactValue(1, this.discountAmount));
        fa.f("discountPercent*", 2, Redaction.redactValue(1, this.discountPercent));
        buffer.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
