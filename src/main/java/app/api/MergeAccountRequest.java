/*
 * Message type 178 that extends the account-identity change request with an optional merge
 * password at tag 10. mergeFrom, writeFields and appendFields each handle tag 10 themselves and
 * leave everything else to the superclass. writeTo decides whether this type writes its own id or
 * the superclass takes over.
 */
package app.api;

import printing.PrintHelper;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class MergeAccountRequest extends ChangeAccountIdentityRequest {
    public String mergePassword;

    @Override
    public final int getId() {
        return 178;
    }

    /**
     * Only tag 10 is read here; every other tag goes to the superclass, and its result is returned
     * unchanged.
     */
    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 10) {
            return super.mergeFrom(messageReader, baseViewController, tag);
        }
        this.mergePassword = messageReader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        // For any other class in the hierarchy the superclass writes the message, so neither id
        // 178 nor mergePassword is emitted.
        if (cls != null && !cls.equals(MergeAccountRequest.class)) {
            super.writeTo(writer, withTypes, cls);
            return;
        }
        writer.writeEnum(1, 178);
        writeFields(writer, withTypes, cls);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("MergeAccountRequest{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, variant);
        // The ", " separator follows the superclass's text, and mergePassword is passed on after
        // redactText with level 1.
        PrintHelper.startFields(textBuilder, ", ", textBuilder, variant).h(10, "mergePassword", Redaction.redactText(1, this.mergePassword));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        // MergeAccountRequest.class counts as null, so the password is written; the superclass
        // still receives the normalized cls and writes its own fields first.
        if (cls != null && cls.equals(MergeAccountRequest.class)) {
            cls = null;
        }
        super.writeFields(writer, withTypes, cls);
        if (cls == null) {
            String str = this.mergePassword;
            if (str != null) {
                writer.writeString(10, str);
            }
        }
    }
}
