/*
 * Models a payment-order response that carries one optional paymentLink string, with type id 1484.
 * mergeFrom reads the link from tag 2. writeTo writes tag 1 with the id and then writeFields,
 * which lets the superclass write its part before tag 2. appendFields and toString print the link
 * through Redaction with level 1.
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

public final class GoPayPaymentResponseData extends PaymentOrderResponse {

    public String paymentLink;

    @Override
    public final int getId() {
        return 1484;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        // Only tag 2 is read here. Any other tag returns false, which tells the caller that the
        // tag was not consumed.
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
        // When a different class is requested, the superclass does the writing, and neither this
        // id nor the link is emitted.
        if ((clazz != null) && (!clazz.equals(GoPayPaymentResponseData.class))) {
            super.writeTo(writer, writePrefix, clazz);
            return;
        }
        writer.writeEnum(1, getId());
        writeFields(writer, writePrefix, clazz);
    }

    @Override
    public final void writeFields(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        Class orig = clazz;
        // Naming this class exactly is treated like null, so the link below is still written after
        // the superclass fields.
        if ((clazz != null) && (clazz.equals(GoPayPaymentResponseData.class))) {
            orig = null;
        }

        super.writeFields(writer, writePrefix, orig);
        if (orig == null) {
            // The link is written only when it is non-null, so an unset link leaves no tag 2.
            if (paymentLink != null) {
                writer.writeString(2, paymentLink);
            }
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("GoPayPaymentResponseData{");
        // The default flag reduces the text to "GoPayPaymentResponseData{..}", with no superclass
        // fields.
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
