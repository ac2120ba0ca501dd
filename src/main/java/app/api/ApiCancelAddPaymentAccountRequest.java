/*
 * A message that carries one required payment account identifier. readField stores the identifier
 * from field 2, and writeTo writes the message id 1108 as field 1 followed by that identifier.
 * appendFields builds a text form in which the identifier passes through Redaction and the theme
 * slot for field 2 decides whether it appears. toString renders that text form with the primary
 * style.
 */
package app.api;

import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ApiCancelAddPaymentAccountRequest implements Message2 {
    /**
     * This is the only field. It is required: isInitialized is false while it is null, and writeTo
     * throws RequiredFieldException for it.
     */
    public Identifier paymentAccountId;

    @Override
    public final int getId() {
        return 1108;
    }

    @Override
    public final boolean isInitialized() {
        return paymentAccountId != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        // Every other number returns false and is left unconsumed. That includes 1, which writeTo
        // uses for the message id.
        if (fieldNumber != 2) {
            return false;
        }
        paymentAccountId = (Identifier)messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean writeTypes, Class targetClass) throws IOException {
        // A non-null target must be exactly this class. Any other class throws a RuntimeException
        // whose text reads "<this class> does not extends <target>".
        if (targetClass != null && !targetClass.equals(ApiCancelAddPaymentAccountRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiCancelAddPaymentAccountRequest.class), " does not extends ", String.valueOf(targetClass)));
        }
        viewDelegate.writeEnum(1, 1108);
        // Only a null target or this exact class gets past the check above, so effectiveClass is
        // always null here and the fields are always written.
        Class effectiveClass = targetClass != null && targetClass.equals(ApiCancelAddPaymentAccountRequest.class) ? null : targetClass;
        if (effectiveClass == null) {
            if (paymentAccountId == null) {
                throw new RequiredFieldException("ApiCancelAddPaymentAccountRequest", "paymentAccountId");
            }
            // Identifier.class is passed only when writeTypes is set, and null otherwise.
            viewDelegate.writeGroup(2, writeTypes, writeTypes ? Identifier.class : null, paymentAccountId);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiCancelAddPaymentAccountRequest{");
        // With a default variant the output is just "ApiCancelAddPaymentAccountRequest{..}", with
        // no fields.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Message2 message = Redaction.digestMessage(paymentAccountId, 1);
        Theme theme = themeVariant.getSlot(2);
        // The field is printed only when its slot theme is not enabled and there is either a value
        // or a visible theme. The result is "paymentAccountId*=null", "{..}" when the theme is
        // selected, or the printed value. The asterisk marks fields that writeTo requires.
        if (!theme.isEnabled() && (message != null || theme.isVisible())) {
            textBuilder.builder.append("paymentAccountId*");
            textBuilder.append("=");
            if (message == null) {
                textBuilder.append("null");
            } else if (theme.isSelected()) {
                textBuilder.append("{..}");
            } else {
                PrintHelper.printValue(message, theme, textBuilder);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
