/*
 * Adds no fields to PaymentOrderRequest. It only gives the message its own type id, 1931, for
 * writing and its own name for printing. mergeFrom accepts no tag. writeTo writes tag 1 with the
 * id and then the superclass fields. appendFields wraps the superclass text in the class name.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.MessageReader;
import text.TextBuilder;

public final class OrangeMoneyPaymentRequestData extends PaymentOrderRequest {

    @Override
    public final int getId() {
        return 1931;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) {
        // No tag belongs to this class, so every tag returns false.
        switch (tag) {
        default:
            return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // A clazz that names another class goes straight to the superclass, and this id is not
        // written.
        if ((clazz != null) && (!clazz.equals(OrangeMoneyPaymentRequestData.class))) {
            super.writeTo(writer, writePrefix, clazz);
            return;
        }
        writer.writeEnum(1, getId());
        writeFields(writer, writePrefix, clazz);
    }

    @Override
    public final void writeFields(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        Class orig = clazz;
        // Naming this class resets clazz to null before the superclass writes its fields.
        if ((clazz != null) && (clazz.equals(OrangeMoneyPaymentRequestData.class))) {
            orig = null;
        }

        super.writeFields(writer, writePrefix, orig);
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("OrangeMoneyPaymentRequestData{");
        if (style.hasDefault()) {
            builder.append("..}");
            return;
        }

        super.appendFields(builder, style);
        // The separator is printed even though no field of this class follows it.
        builder.append(", ");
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
