/*
 * Models message 181, a response that holds a single required ResultCode. readField turns field
 * 2's int into a ResultCode; writeTo writes the id and then the code, or throws when the result is
 * unset. appendFields prints the result only when slot 2 of the given ThemeVariant reports that it
 * is not enabled.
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
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DeleteCardResponse implements Message {
    /**
     * Null until field 2 has been read with a known code. While it is null, hasRequiredFields is
     * false.
     */
    public ResultCode result;

    @Override // message.Message
    public final int getId() {
        return 181;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        return this.result != null;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        // Worked example: a code of 1 yields CARD_HAS_ACTIVE_PAYMENTS, 0 yields OK and -1 yields
        // ERROR. A code such as 7 leaves result null, so a later writeTo throws
        // RequiredFieldException.
        int code = messageReader.readInt32();
        // unknown codes map to null
        this.result = code != -1 ? code != 0 ? code != 1 ? null : ResultCode.CARD_HAS_ACTIVE_PAYMENTS : ResultCode.OK : ResultCode.ERROR;
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Class type = cls;
        if (type == null || type.equals(DeleteCardResponse.class)) {
            writer.writeEnum(1, 181);
            if (type != null && type.equals(DeleteCardResponse.class)) {
                type = null;
            }
            if (type == null) {
                ResultCode resultCode = this.result;
                if (resultCode != null) {
                    // Writes the enum's code field, the same int that readField maps back to a
                    // ResultCode.
                    writer.writeInt32(2, resultCode.code);
                    return;
                }
                throw new RequiredFieldException("DeleteCardResponse", "result");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(DeleteCardResponse.class), " does not extends ", String.valueOf(type)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("DeleteCardResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The value is redacted before the slot check. It is used only if the slot turns out to be
        // disabled.
        Object redactValue = Redaction.redactValue(1, this.result);
        Theme slot = themeVariant.getSlot(2);
        // An enabled slot 2 prints nothing for result, leaving just the braces.
        if (!slot.isEnabled()) {
            // When appendAssignment returns true, "{..}" stands in for the value; otherwise the
            // redacted value is appended.
            if (PrintHelper.appendAssignment(textBuilder.buffer, "result*", textBuilder, "=", slot)) {
                textBuilder.append("{..}");
            } else {
                textBuilder.appendValue(redactValue);
            }
        }
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
