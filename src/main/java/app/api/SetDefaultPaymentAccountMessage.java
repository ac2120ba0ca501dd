/*
 * Carries one required Identifier as message 1109 on tag 2: readField sets it, isComplete checks
 * it, writeTo emits the id and then the identifier, and appendFields prints it. The exception text
 * and the printed output name the message "ApiSetDefaultPaymentAccountMessage" and the field
 * "paymentAccountId" rather than the Java class and field names, so those are the strings to
 * search logs for.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class SetDefaultPaymentAccountMessage implements Message2 {
    public Identifier paymentAccount;

	@Override
	public final int getId() {
        return 1109;
    }

    @Override
    public final boolean isComplete() {
        return paymentAccount != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        switch (i) {
            case 2:
                // A repeated tag 2 overwrites the earlier value, and a result that is not an
                // Identifier fails the cast.
                paymentAccount = (Identifier) messageReader.readMessage(baseViewController);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean tribe, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(SetDefaultPaymentAccountMessage.class)) {
            // Clearing clazz makes the field block below always run.
            clazz = null;
            viewDelegate.writeEnum(1, getId());
            if (clazz == null) {
                if (paymentAccount != null) {
                    // Identifier.class is passed only when tribe is true.
                    viewDelegate.writeGroup(2, tribe, tribe ? Identifier.class : null, paymentAccount);
                } else {
                    // The id on tag 1 has already been written when this is thrown.
                    throw new RequiredFieldException("ApiSetDefaultPaymentAccountMessage", "paymentAccountId");
                }
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SetDefaultPaymentAccountMessage.class), " does not extends ", String.valueOf(clazz)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiSetDefaultPaymentAccountMessage{");
        // A default variant prints only "ApiSetDefaultPaymentAccountMessage{..}".
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Message2 paymentAccount = Redaction.digestMessage(this.paymentAccount, 1);
        Theme slot = themeVariant.getSlot(2);
        // The field is hidden when the slot is enabled, or when the digest is null and the slot is
        // not visible. A non-null digest under a non-enabled slot always prints. The star marks
        // the field isComplete requires.
        boolean shown = (slot.isEnabled() || (paymentAccount == null && !slot.isVisible())) ? false : true;
        if (shown) {
            textBuilder.builder.append("paymentAccountId*");
            textBuilder.append("=");
            if (paymentAccount == null) {
                textBuilder.append("null");
            } else {
                // A selected slot shows "{..}" in place of the digest's contents.
                if (slot.isSelected()) {
                    textBuilder.append("{..}");
                } else {
                    PrintHelper.appendMessage(paymentAccount, slot, textBuilder);
                }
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
