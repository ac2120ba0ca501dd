/*
 * Represents a request with no payload: only its type id 167 is ever written, no tag is ever
 * parsed, and it is always initialized.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.MessageReader;
import text.TextBuilder;
import app.util.UtilsKt;

public final class DeleteProfileRequest implements Message {

    @Override
    public final int getId() {
        return 167;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) {
        // No fields exist, so every tag is reported as unrecognized.
        return false;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(DeleteProfileRequest.class)) {
            // The whole serialized form is the tag-1 type id.
            writer.writeInt(1, 167);
            if (cls != null) {
                cls.equals(DeleteProfileRequest.class);
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(DeleteProfileRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("DeleteProfileRequest{");
        // With hasDefault the output is "DeleteProfileRequest{..}"; otherwise it is
        // "DeleteProfileRequest{}".
        if (themeVariant.hasDefault()) {
            builder.append("..}");
        } else {
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        // Builds the text directly instead of going through appendFields, giving
        // "DeleteProfileRequest{}" regardless of any theme variant.
        return new StringBuilder().append("DeleteProfileRequest{").append("}").substring(0);
    }
}
