/*
 * Carries the two 3-D Secure values of a card payment response on top of the fields of
 * PaymentOrderResponse, and moves them to and from the message format. writeTo tags the output
 * with id 1478 and calls writeFields, which writes the parent's fields before this class's tags 2
 * and 3. mergeFrom fills the same tags back in, and appendFields builds the text that toString
 * returns.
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

public final class CardPaymentResponseData extends PaymentOrderResponse {
    public String payment3dsPageBody;
    public String payment3dsUrl;

    @Override // app.model3.PaymentOrderResponse
    public void writeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // A target class equal to this class is turned into null, which means this class's fields
        // get written. Any other non-null class is passed up unchanged, and this class's own
        // fields are then skipped.
        if (cls != null && cls.equals(CardPaymentResponseData.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, z, cls);
        if (cls == null) {
            // Both values are optional and a null one is simply left out, in line with
            // isInitialized returning true without checking them.
            if (this.payment3dsUrl != null) {
                viewDelegate.writeString(2, this.payment3dsUrl);
            }
            if (this.payment3dsPageBody != null) {
                viewDelegate.writeString(3, this.payment3dsPageBody);
            }
        }
    }

    @Override // message.Message2
    public int getId() {
        return 1478;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        return true;
    }

    @Override // message.Message2
    public boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Tags other than 2 and 3 return false to report that this class did not consume them.
        if (i == 2) {
            this.payment3dsUrl = messageReader.readString();
            return true;
        } else if (i != 3) {
            return false;
        } else {
            this.payment3dsPageBody = messageReader.readString();
            return true;
        }
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || CardPaymentResponseData.class.equals(cls)) {
            viewDelegate.writeEnum(1, 1478);
            writeFields(viewDelegate, z, cls);
            return;
        }
        // For any other target class the request is handed to the parent's writeTo.
        super.writeTo(viewDelegate, z, cls);
    }

    @Override // app.model3.PaymentOrderResponse, message.Message2
    public void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("CardPaymentResponseData{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        // Parent fields are printed first, then the two values, each passed through
        // Redaction.redactText at level 1.
        k4_2 fieldAppender = PrintHelper.startFields(textBuilder, ", ", textBuilder, themeVariant);
        fieldAppender.h(2, "payment3dsUrl", Redaction.redactText(1, this.payment3dsUrl));
        fieldAppender.h(3, "payment3dsPageBody", Redaction.redactText(1, this.payment3dsPageBody));
        textBuilder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
