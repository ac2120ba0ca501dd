/*
 * Card details for a Stripe account, adding no fields to AddCardInfo beyond its own wire id 654
 * and printed name. writeTo and writeFields pass the work on to the superclass, clearing the leaf
 * class when it names this class.
 */
package app.api;

import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import java.io.IOException;
import text.TextBuilder;

/**
 * Stripe add card payment account details.
 */
public final class StripeAddCardInfo extends AddCardInfo {
    @Override
    public void writeFields(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        // Only a leaf class equal to StripeAddCardInfo is changed, to null. Any other value
        // reaches the superclass as given.
        super.writeFields(delegate, recursive, leafMessageClass != null && leafMessageClass.equals(StripeAddCardInfo.class) ? null : leafMessageClass);
    }

    @Override
    public int getId() {
        return 654;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(StripeAddCardInfo.class)) {
                // A foreign leaf class hands the whole write to AddCardInfo, and id 654 is not
                // written.
                super.writeTo(delegate, recursive, leafMessageClass);
                return;
            }
        }
        delegate.writeEnum(1, 654);
        writeFields(delegate, recursive, leafMessageClass);
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("StripeAddCardInfo{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            // The superclass prints its fields inside this class's braces, so the output shows the
            // StripeAddCardInfo name around the inherited values.
            super.appendFields(b, theme);
            b.append(", ");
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
