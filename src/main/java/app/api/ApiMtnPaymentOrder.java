/*
 * Extends ApiPaymentOrder with one optional text, paymentInstruction, under field 19, using type
 * id 1390. Writing and printing run the parent's part first and then add field 19, so the parent's
 * fields come before the instruction in both the stream and the text. Reading handles field 19
 * itself and passes every other number to the parent.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import java.io.IOException;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiMtnPaymentOrder extends ApiPaymentOrder {
    public String paymentInstruction;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Naming this class is turned into null before the parent call, so the same null reaches
        // the parent and the check below, and field 19 is written.
        if (cls != null && cls.equals(ApiMtnPaymentOrder.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, z, cls);
        if (cls == null) {
            String str = this.paymentInstruction;
            if (str != null) {
                viewDelegate.writeString(19, str);
            }
        }
    }

    @Override
    public final int getId() {
        return 1390;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i != 19) {
            return super.readField(messageReader, baseViewController, i);
        }
        this.paymentInstruction = messageReader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Only a null target or this class writes type 1390 here. Any other target class is handed
        // to ApiPaymentOrder.writeTo.
        if (cls == null || cls.equals(ApiMtnPaymentOrder.class)) {
            viewDelegate.writeEnum(1, 1390);
            writeFields(viewDelegate, z, cls);
            return;
        }
        super.writeTo(viewDelegate, z, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiMtnPaymentOrder{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        // The separator is added after the parent's fields, and paymentInstruction is printed
        // through redactText with argument 1.
        PrintHelper.appendSeparator(textBuilder, ", ", textBuilder, themeVariant).h(19, "paymentInstruction", Redaction.redactText(1, this.paymentInstruction));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
