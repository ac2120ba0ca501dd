/*
 * Models a payment-order response that carries one optional paymentLink string, with type id 1932.
 * mergeFrom reads the link from tag 2. writeTo writes tag 1 with the id and then writeFields,
 * which writes the superclass part before tag 2. appendFields and toString print the link through
 * Redaction with level 1.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class OrangeMoneyPaymentResponseData extends PaymentOrderResponse {

    public String paymentLink;

    @Override
    public final int getId() {
        return 1932;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        // Tag 2 is the only tag read here. Any other tag returns false and leaves the object
        // unchanged.
        switch (tag) {
            case 2:
                paymentLink = reader.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // Serialising as another class is handed to the superclass, so this class's id and link
        // are left out.
        if ((clazz != null) && (!clazz.equals(OrangeMoneyPaymentResponseData.class))) {
            super.writeTo(writer, writePrefix, clazz);
            return;
        }
        writer.writeEnum(1, getId());
        writeFields(writer, writePrefix, clazz);
    }

    @Override
    public final void writeFields(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        Class orig = clazz;
        // Example: writeTo(w, p, null) writes tag 1 = 1932, then the superclass fields with clazz
        // null, then tag 2 if the link is set.
        if ((clazz != null) && (clazz.equals(OrangeMoneyPaymentResponseData.class))) {
            orig = null;
        }

        super.writeFields(writer, writePrefix, orig);
        if (orig == null) {
            // A null link is omitted, so readers see no tag 2.
            if (paymentLink != null) {
                writer.writeString(2, paymentLink);
            }
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("OrangeMoneyPaymentResponseData{");
        // With the default flag, only "OrangeMoneyPaymentResponseData{..}" is printed.
        if (style.hasDefault()) {
            builder.append("..}");
            return;
        }

        super.appendFields(builder, style);
        PrintHelper.beginFields(builder, ", ", builder, style).h(2, "paymentLink", Redaction.redactText(1, paymentLink));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
