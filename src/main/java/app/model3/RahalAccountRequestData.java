/*
 * Adds a required phone number, tag 2, to the fields of PaymentAccountRequestData and carries it
 * in the message format with id 1950. writeTo writes the id and calls writeFields, which writes
 * the parent's fields first and then the phone number. mergeFrom reads tag 2, and appendFields
 * prints the parent's fields followed by the redacted number.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class RahalAccountRequestData extends PaymentAccountRequestData {
    public String phoneNumber;

    @Override // app.model3.PaymentAccountRequestData
    public void writeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // A target of this class becomes null; only then are this class's fields written.
        if (cls != null && cls.equals(RahalAccountRequestData.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, z, cls);
        // The phone number is required only on this path: when a different target class is given,
        // nothing is written or checked for it.
        if (cls == null) {
            if (this.phoneNumber != null) {
                viewDelegate.writeString(2, this.phoneNumber);
                return;
            }
            throw new RequiredFieldException("RahalAccountRequestData", "phoneNumber");
        }
    }

    @Override // message.Message2
    public int getId() {
        return 1950;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        // Only the phone number is checked here; nothing from the parent is consulted.
        return this.phoneNumber != null;
    }

    @Override // message.Message2
    public boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Tags other than 2 return false.
        if (i != 2) {
            return false;
        }
        this.phoneNumber = messageReader.readString();
        return true;
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || RahalAccountRequestData.class.equals(cls)) {
            viewDelegate.writeEnum(1, 1950);
            writeFields(viewDelegate, z, cls);
            return;
        }
        super.writeTo(viewDelegate, z, cls);
    }

    @Override // app.model3.PaymentAccountRequestData, message.Message2
    public void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("RahalAccountRequestData{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        // The number is printed as "phoneNumber*" through Redaction.redactText at level 2, not the
        // level 1 used for the texts of the payment response classes.
        PrintHelper.startFields(textBuilder, ", ", textBuilder, themeVariant).h(2, "phoneNumber*", Redaction.redactText(2, this.phoneNumber));
        textBuilder.append("}");
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
