/*
 * Marks a top-up request as a distinct message type with id 1196 that adds no fields of its own,
 * so serialization and printing reuse the parent's fields under this type's id and name.
 */
package app.api;

import app.theme.model.ThemeVariant;
import java.io.IOException;
import protocol.io.MessageWriter;
import text.TextBuilder;

public final class ApiWalletPixTopUpRequest extends ApiWalletTopUpRequest {

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class cls) throws IOException {
        // Collapsing this class to null makes the parent write its whole field set, the same as an
        // untyped call.
        if (cls != null && cls.equals(ApiWalletPixTopUpRequest.class)) {
            cls = null;
        }
        super.writeFields(writer, typed, cls);
    }

    @Override
    public final int getId() {
        return 1196;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiWalletPixTopUpRequest.class)) {
            writer.writeInt(1, 1196);
            writeFields(writer, typed, cls);
            return;
        }
        super.writeTo(writer, typed, cls);
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("ApiWalletPixTopUpRequest{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, themeVariant);
        // With no own fields, the output is the parent's fields followed by ", }".
        builder.append(", ");
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
