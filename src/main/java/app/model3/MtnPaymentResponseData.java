/*
 * Adds one optional text, paymentInstruction, to the fields of PaymentOrderResponse and converts
 * it to and from the message format under tag 2. writeTo writes id 1486 and then calls
 * writeFields, which writes the parent's fields before this one. mergeFrom reads tag 2 back, and
 * appendFields prints the parent's fields followed by the redacted instruction.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class MtnPaymentResponseData extends PaymentOrderResponse {
    public String paymentInstruction;

    @Override // app.model3.PaymentOrderResponse
    public void writeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Normalizes a target equal to this class to null, which is the only case where this
        // class's field gets written.
        if (cls != null && cls.equals(MtnPaymentResponseData.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, z, cls);
        // A null instruction is left out rather than rejected, matching isInitialized returning
        // true.
        if (cls == null && paymentInstruction != null) {
            viewDelegate.writeString(2, paymentInstruction);
        }
    }

    @Override // message.Message2
    public int getId() {
        return 1486;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        return true;
    }

    @Override // message.Message2
    public boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Only tag 2 is taken; anything else returns false.
        if (i != 2) {
            return false;
        }
        paymentInstruction = messageReader.readString();
        return true;
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || MtnPaymentResponseData.class.equals(cls)) {
            viewDelegate.writeEnum(1, 1486);
            writeFields(viewDelegate, z, cls);
            return;
        }
        // Targets other than null or this class are passed to the parent's writeTo.
        super.writeTo(viewDelegate, z, cls);
    }

    @Override // app.model3.PaymentOrderResponse, message.Message2
    public void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("MtnPaymentResponseData{");
        // With a default theme variant only the short form "MtnPaymentResponseData{..}" is
        // produced and no field is printed.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        k4_2 fieldAppender = PrintHelper.startFields(textBuilder, ", ", textBuilder, themeVariant);
        fieldAppender.h(2, "paymentInstruction", Redaction.redactText(1, paymentInstruction));
        textBuilder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
