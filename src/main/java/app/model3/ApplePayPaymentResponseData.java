/*
 * Message type 1480, a PaymentOrderResponse subtype with no fields of its own. Writing puts the id
 * in field 1 and leaves all field content to the parent's writeOwnFields. Reading claims no field
 * numbers, and the text form only wraps the parent's fields.
 */
package app.model3;

import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;

import java.io.IOException;

public final class ApplePayPaymentResponseData
extends PaymentOrderResponse {
    @Override
    public final void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApplePayPaymentResponseData{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        // The separator is appended even though no field of this class follows, so the text ends
        // in ", }" after the parent's fields.
        textBuilder.append(", ");
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1480;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) {
        // Every field number is reported as not handled, whatever the reader holds.
        return false;
    }

    @Override
    public final void writeOwnFields(MessageWriter writer, boolean withType, Class type) throws IOException {
        // Null and this class both become null before the parent call; any other class is passed
        // through unchanged.
        type = type != null && !type.equals(ApplePayPaymentResponseData.class) ? type : null;
        super.writeOwnFields(writer, withType, type);
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean withType, Class type) throws IOException {
        // Any other target type is delegated whole to the parent, which writes the parent's id
        // instead of 1480.
        if (type != null && !type.equals(ApplePayPaymentResponseData.class)) {
            super.writeFields(writer, withType, type);
            return;
        }
        writer.writeEnum(1, 1480);
        writeOwnFields(writer, withType, type);
    }

    @Override
    public final String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
