/*
 * Request message that adds no fields of its own to PaymentOrderRequest. It only supplies its id
 * 1485 for writeTo and its own name in the printed text, so writeFields, mergeFrom and
 * appendFields either defer to the parent or do nothing.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public final class MtnPaymentRequestData extends PaymentOrderRequest {
    @Override // app.model3.PaymentOrderRequest
    public void writeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Turns a target class equal to this class into null before delegating, so the parent sees
        // the same null it gets for a plain write.
        super.writeFields(viewDelegate, z, (cls == null || !cls.equals(MtnPaymentRequestData.class)) ? cls : null);
    }

    @Override // message.Message2
    public int getId() {
        return 1485;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        return true;
    }

    @Override // message.Message2
    public boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int i) {
        // No tag belongs to this class, so every tag is reported as not read.
        return false;
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Only a null target or this class writes the id here; other targets go to the parent's
        // writeTo.
        if (cls == null || MtnPaymentRequestData.class.equals(cls)) {
            viewDelegate.writeEnum(1, 1485);
            writeFields(viewDelegate, z, cls);
            return;
        }
        super.writeTo(viewDelegate, z, cls);
    }

    @Override // app.model3.PaymentOrderRequest, message.Message2
    public void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("MtnPaymentRequestData{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        textBuilder.append(", ");
        textBuilder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
