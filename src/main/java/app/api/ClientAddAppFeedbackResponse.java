/*
 * Reads, writes and prints a feedback response with type id 1212 that holds one required success
 * flag as field 1. writeTo writes both the type id and the flag in a single method, mergeFrom
 * fills the flag, and appendTo prints it when the style slot allows.
 */
package app.api;

import java.io.IOException;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.ui.base.BaseViewController;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ClientAddAppFeedbackResponse implements Message2 {
    /**
     * Boxed so that an unset flag (null) differs from false; isInitialized and writeTo both need
     * it non-null.
     */
    public Boolean success;

    @Override
    public final int getId() {
        return 1212;
    }

    @Override
    public final boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int field) throws IOException {
        // Only field 1 is read; any other number returns false without reading.
        if (field != 1) {
            return false;
        }
        this.success = reader.readBool();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(ClientAddAppFeedbackResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ClientAddAppFeedbackResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 1212);
        // After the check above, cls is either null or this class, so this resets it to null and
        // the flag is always written.
        if (cls != null && cls.equals(ClientAddAppFeedbackResponse.class)) {
            cls = null;
        }
        if (cls == null) {
            Boolean result = this.success;
            // A null flag throws after the type id has already been written.
            if (result == null) {
                throw new RequiredFieldException("ClientAddAppFeedbackResponse", "success");
            }
            writer.writeBool(1, result);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant variant) {
        builder.appendText("ClientAddAppFeedbackResponse{");
        if (variant.hasDefault()) {
            builder.appendText("..}");
            return;
        }
        // The flag is printed only when slot 1 of the variant is not enabled. appendIsSetCheck
        // then chooses between the "{..}" placeholder and the redacted value.
        Object redactValue = Redaction.redactValue(1, this.success);
        Theme slot = variant.getSlot(1);
        if (!slot.isEnabled()) {
            String text = "success*";
            if (PrintHelper.appendIsSetCheck(builder.buffer, text, builder, "=", slot)) {
                builder.appendText("{..}");
            } else {
                builder.appendObject(redactValue);
            }
        }
        // The closing brace is appended whether or not the field was printed, giving
        // "ClientAddAppFeedbackResponse{}" when slot 1 is enabled.
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
