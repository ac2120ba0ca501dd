/*
 * Message type 1479, a PaymentOrderRequest subtype that adds one nested ApplePayTokenData field,
 * number 2. Reading sets that field through mergeFrom. Writing starts in writeFields, which puts
 * the type id in field 1 and then calls writeOwnFields. writeOwnFields calls the parent's
 * writeOwnFields first and then writes the token as a group when it is present. appendFields
 * builds the text form with the parent's fields first, and toString uses it with the default
 * variant.
 */
package app.model3;

import protocol.io.MessageWriter;
import protocol.support.Redaction;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;

import java.io.IOException;

public final class ApplePayPaymentRequestData
extends PaymentOrderRequest {
    /**
     * Field 2 is optional: isInitialized always returns true, and writeOwnFields skips the token
     * when it is null.
     */
    public ApplePayTokenData applePayTokenData;

    @Override
    public final void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApplePayPaymentRequestData{");
        // When the variant has a default, the output is the short form
        // "ApplePayPaymentRequestData{..}" and no field content is printed.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        textBuilder.append(", ");
        message.Message2 message = Redaction.redactMessage(this.applePayTokenData);
        Theme theme = themeVariant.getSlot(2);
        // The token is printed only when slot 2's theme is not enabled, and then only if there is
        // a message or the theme is visible. A null message prints as null, and a selected theme
        // collapses it to {..}.
        if (!theme.isEnabled() && (message != null || theme.isVisible())) {
            textBuilder.builder.append("applePayTokenData");
            textBuilder.append("=");
            if (message == null) {
                textBuilder.append("null");
            } else if (theme.isSelected()) {
                textBuilder.append("{..}");
            } else {
                printing.PrintHelper.appendMessage(message, theme, textBuilder);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1479;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        // Each read replaces any earlier token, so if field 2 repeats, the last one read is kept.
        this.applePayTokenData = (ApplePayTokenData)messageReader.readMessage(registry);
        return true;
    }

    @Override
    public final void writeOwnFields(MessageWriter writer, boolean withType, Class type) throws IOException {
        // Null and this class both become null, which means this class writes its own token after
        // the parent call. Any other class is passed to the parent unchanged, and the token is
        // then skipped.
        type = type != null && !type.equals(ApplePayPaymentRequestData.class) ? type : null;
        super.writeOwnFields(writer, withType, type);
        if (type == null) {
            ApplePayTokenData tokenData = this.applePayTokenData;
            if (tokenData == null) return;
            writer.writeGroup(2, withType, withType ? ApplePayTokenData.class : null, tokenData);
            return;
        }
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean withType, Class type) throws IOException {
        // A target type other than this class goes to the parent's writeFields, so the id and
        // fields written are the parent's. For null or this class, id 1479 is written first.
        if (type != null && !type.equals(ApplePayPaymentRequestData.class)) {
            super.writeFields(writer, withType, type);
            return;
        }
        writer.writeEnum(1, 1479);
        writeOwnFields(writer, withType, type);
    }

    @Override
    public final String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
