/*
 * Models a payment-order request that carries one optional returnLink string, with type id 1483.
 * mergeFrom reads the link from tag 2. writeTo writes tag 1 with the id and then calls
 * writeFields, which writes the superclass part before tag 2. appendFields prints the link through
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

public final class GoPayPaymentRequestData extends PaymentOrderRequest {

    public String returnLink;

    @Override
    public final int getId() {
        return 1483;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        // Tag 2 sets returnLink, and a repeat replaces the earlier value. Every other tag returns
        // false.
        switch (tag) {
            case 2:
                returnLink = reader.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // Serialising as another class is delegated to the superclass, so this class's id and link
        // are omitted.
        if ((clazz != null) && (!clazz.equals(GoPayPaymentRequestData.class))) {
            super.writeTo(writer, writePrefix, clazz);
            return;
        }
        writer.writeEnum(1, getId());
        writeFields(writer, writePrefix, clazz);
    }

    @Override
    public final void writeFields(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        Class orig = clazz;
        // Example: writeTo(w, p, GoPayPaymentRequestData.class) writes tag 1 = 1483. Here clazz
        // becomes null, the superclass fields follow, and then tag 2 is written.
        if ((clazz != null) && (clazz.equals(GoPayPaymentRequestData.class))) {
            orig = null;
        }

        super.writeFields(writer, writePrefix, orig);
        if (orig == null) {
            // A null link is not written, so a reader sees no tag 2.
            if (returnLink != null) {
                writer.writeString(2, returnLink);
            }
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("GoPayPaymentRequestData{");
        // With the default flag set, the output stops at the class name plus "..}".
        if (style.hasDefault()) {
            builder.append("..}");
            return;
        }

        super.appendFields(builder, style);
        PrintHelper.beginFields(builder, ", ", builder, style).h(2, "returnLink", Redaction.redactText(1, returnLink));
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
