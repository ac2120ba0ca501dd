/*
 * Carries the status code that answers a payment-account deletion, as message type 1131, with
 * result as its only field, and that field is required. readField turns the wire integer into a
 * StatusCode, and write sends it back through its value, refusing to finish without one. appendTo
 * prints it, and toString goes through appendTo.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class ApiDeletePaymentAccountResponse implements Message {
    public StatusCode result;

    @Override
    public final int getId() {
        return 1131;
    }

    @Override
    public final boolean isComplete() {
        // Complete only once result holds a recognised code, since readField stores null for
        // unknown numbers.
        return this.result != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        StatusCode statusCode;
        // -1 gives ERROR, 0 gives OK and 1 gives CARD_HAS_ACTIVE_PAYMENTS. Any other number, say
        // 7, leaves result null.
        int j = messageReader.readInt();
        if (j == -1) {
            statusCode = StatusCode.ERROR;
        } else if (j == 0) {
            statusCode = StatusCode.OK;
        } else {
            statusCode = j != 1 ? null : StatusCode.CARD_HAS_ACTIVE_PAYMENTS;
        }
        this.result = statusCode;
        return true;
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApiDeletePaymentAccountResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiDeletePaymentAccountResponse.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 1131);
        if (cls != null && cls.equals(ApiDeletePaymentAccountResponse.class)) {
            cls = null;
        }
        if (cls == null) {
            // A null result throws RequiredFieldException after the type id has already gone to
            // the writer.
            StatusCode statusCode = this.result;
            if (statusCode != null) {
                viewDelegate.writeInt32(2, statusCode.value);
                return;
            }
            throw new RequiredFieldException("ApiDeletePaymentAccountResponse", "result");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiDeletePaymentAccountResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Object redactValue = Redaction.redactValue(1, this.result);
        // The result is printed only when slot 2 is not enabled. When PrintHelper.appendName
        // returns true, the value is replaced by {..}; otherwise the redacted value follows the
        // name.
        Theme slot = themeVariant.getSlot(2);
        if (!slot.isEnabled()) {
            if (PrintHelper.appendName(textBuilder.builder, "result*", textBuilder, "=", slot)) {
                textBuilder.append("{..}");
            } else {
                textBuilder.appendValue(redactValue);
            }
        }
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
