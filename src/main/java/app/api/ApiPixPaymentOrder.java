/*
 * Extends the payment order message with two optional QR code strings under tags 17 and 18, adding
 * them on top of the parent's text, read and write logic. Each override handles only its own tags
 * or labels and delegates the rest to ApiPaymentOrder. The parent's fields are always printed and
 * written before these two.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class ApiPixPaymentOrder extends ApiPaymentOrder {
    public String qrCodeData;
    public String qrCodeImage;

    @Override
    public final void appendFields(TextBuilder tb, ThemeVariant style) {
        tb.append("ApiPixPaymentOrder{");
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        // Parent fields come first. startFields then continues on the same builder with a comma
        // separator before the two QR fields.
        super.appendFields(tb, style);
        k4_2 sb = PrintHelper.startFields(tb, ", ", tb, style);
        sb.h(17, "qrCodeImage", Redaction.redactText(1, this.qrCodeImage));
        sb.h(18, "qrCodeData", Redaction.redactText(1, this.qrCodeData));
        tb.append("}");
    }

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // Passing this class becomes null, so the parent writes all its fields and this method
        // then adds tags 17 and 18. Any other class is passed on to the parent, and the QR strings
        // are skipped.
        if (cls != null && cls.equals(ApiPixPaymentOrder.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, typed, cls);
        if (cls == null) {
            String str = this.qrCodeImage;
            if (str != null) {
                viewDelegate.writeString(17, str);
            }
            String str2 = this.qrCodeData;
            if (str2 != null) {
                viewDelegate.writeString(18, str2);
            }
        }
    }

    @Override
    public final int getId() {
        return 1184;
    }

    @Override
    public final boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        if (tag != 17) {
            if (tag != 18) {
                // Tags other than 17 and 18 go to the parent, which also decides the result for
                // tags it does not know.
                return super.readField(msgReader, context, tag);
            }
            this.qrCodeData = msgReader.readString();
            return true;
        }
        this.qrCodeImage = msgReader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // For null or this class, writes id 1184 followed by every field. For an ancestor class,
        // the whole write is handed to the parent's writeTo with that class.
        if (cls == null || cls.equals(ApiPixPaymentOrder.class)) {
            viewDelegate.writeEnum(1, 1184);
            writeFields(viewDelegate, typed, (Class<?>) null);
            return;
        }
        super.writeTo(viewDelegate, typed, cls);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
