/*
 * Apple Pay Stripe account request message that has no fields of its own. It identifies as type
 * 1655, reads nothing, and leaves field writing and printing to PaymentAccountRequestData. writeTo
 * either hands a foreign type hint to the parent or writes the type id and then calls writeFields.
 * writeFields forwards to the parent after clearing a hint that names this class.
 */
package app.model3;

import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public final class ApplePayStripeAccountRequest extends PaymentAccountRequestData {
    @Override public int getId() {
        return 1655;
    }
    @Override public boolean isInitialized() {
        return true;
    }
    /**
     * No field number is handled here, so every call returns false.
     */
    @Override public boolean mergeFrom(MessageReader reader,
                                       BaseViewController requestInput,
                                       int type) {
        return false;
    }
    @Override public void writeTo(MessageWriter out,
                                  boolean trustInput,
                                  Class baseTypeHint) throws IOException {
        // A hint naming another class, such as the parent type, lets the parent decide what to
        // write, and 1655 is not written here.
        if (baseTypeHint != null && !baseTypeHint.equals(ApplePayStripeAccountRequest.class)) {
            super.writeTo(out, trustInput, baseTypeHint);
            return;
        }
        out.writeEnum(1, 1655);
        this.writeFields(out, trustInput, baseTypeHint);
    }
    @Override public void writeFields(MessageWriter out,
                                      boolean trustInput,
                                      Class baseTypeHint) throws IOException {
        // Clearing a hint that names this class makes the parent write all of its fields.
        super.writeFields(out,
                trustInput,
                baseTypeHint != null &&
                        baseTypeHint.equals(ApplePayStripeAccountRequest.class) ?
                        null : baseTypeHint);
    }
    @Override public void appendFields(TextBuilder dst, ThemeVariant v) {
        dst.append("ApplePayStripeAccountRequestData{");
        if (v.hasDefault()) {
            dst.append("..}");
            return;
        }
        // The parent's fields are followed by ", " and "}", giving
        // "ApplePayStripeAccountRequestData{<parent fields>, }".
        super.appendFields(dst, v);
        dst.append(", ");
        dst.append("}");
    }
    @Override public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
