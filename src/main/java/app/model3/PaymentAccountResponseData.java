/*
 * Non-final base message type 1476 with no fields; subclasses can override any of its methods.
 * writeFields rejects any target type other than null or this class, writes the id in field 1 and
 * then calls writeOwnFields, which writes nothing here. Reading claims no fields, and the text
 * form is just the type name in braces.
 */
package app.model3;

import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;

import java.io.IOException;

public class PaymentAccountResponseData
implements message.Message2 {
    // The base type has no fields of its own to write.
    public void writeOwnFields(MessageWriter writer, boolean withType, Class type) throws IOException {
        if (type != null) {
            type.equals(PaymentAccountResponseData.class);
        }
    }

    @Override
    public void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("PaymentAccountResponseData{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        textBuilder.append("}");
    }

    @Override
    public int getId() {
        return 1476;
    }

    @Override
    public boolean isInitialized() {
        // There are no fields, so there is nothing required.
        return true;
    }

    @Override
    public boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) throws IOException {
        // There are no fields to read, so every field number is reported as not handled.
        return false;
    }

    @Override
    public void writeFields(MessageWriter writer, boolean withType, Class type) throws IOException {
        if (type != null && !type.equals(PaymentAccountResponseData.class)) {
            // getClass() names the runtime class, so a subclass that reaches this method reports
            // its own name in the message.
            throw new RuntimeException(app.util.UtilsKt.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(type)));
        }
        // The id is always the base id 1476, even for a subclass that calls this method through
        // super.
        writer.writeEnum(1, 1476);
        writeOwnFields(writer, withType, type);
    }

    @Override
    public String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
