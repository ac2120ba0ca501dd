/*
 * Extends the wallet top-up request with one extra string by overriding the parent's hooks. It
 * writes its own id before delegating, and it chains the field write, field read and text
 * rendering to ApiWalletTopUpRequest before or around handling the extra field.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Card top-up adds a cvv field, number 5, to the fields of ApiWalletTopUpRequest. The wire id is
 * 1181.
 */
public final class ApiWalletCardTopUpRequest extends ApiWalletTopUpRequest {
    public String cvv;

    public ApiWalletCardTopUpRequest() {
    }

    @Override // app.api.ApiWalletTopUpRequest
    public final void writeFields(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        // Matching this class is cleared to null before calling super. The parent then writes its
        // own fields, and cvv is appended after them.
        if (cls != null && cls.equals(ApiWalletCardTopUpRequest.class)) {
            cls = null;
        }
        super.writeFields(writer, withTypes, cls);
        // cvv is written only when cls ended up null. Any other class passed in leaves cvv out.
        if (cls == null) {
            String str = this.cvv;
            if (str != null) {
                writer.writeString(5, str);
            }
        }
    }

    @Override // app.api.ApiWalletTopUpRequest
    public final int getId() {
        return 1181;
    }

    @Override // app.api.ApiWalletTopUpRequest
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        // Every field number except 5 is handed to the parent, so the parent's fields and its
        // unknown-number result still apply.
        if (i != 5) {
            return super.mergeFrom(messageReader, registry, i);
        }
        this.cvv = messageReader.readString();
        return true;
    }

    @Override // app.api.ApiWalletTopUpRequest
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        // Null or this class writes id 1181 followed by all fields. Any other class goes unchanged
        // to ApiWalletTopUpRequest.writeTo.
        if (cls == null || cls.equals(ApiWalletCardTopUpRequest.class)) {
            writer.writeEnum(1, 1181);
            writeFields(writer, withTypes, cls);
            return;
        }
        super.writeTo(writer, withTypes, cls);
    }

    @Override // app.api.ApiWalletTopUpRequest
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiWalletCardTopUpRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The parent's field text is placed inside this class's braces. cvv is then added after a
        // ", " separator.
        super.appendFields(textBuilder, themeVariant);
        PrintHelper.createAppender(textBuilder, ", ", textBuilder, themeVariant).h(5, "cvv", Redaction.redactText(3, this.cvv));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
