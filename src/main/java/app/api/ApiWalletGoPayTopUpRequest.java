/*
 * Extends ApiWalletTopUpRequest as message 1359 with one optional text field, returnLink, numbered
 * 6. Reading takes field 6 here and hands every other number to the parent. Writing emits the id,
 * then the parent's fields, then returnLink when it is set.
 */
package app.api;

import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import printing.PrintHelper;
import java.io.IOException;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Message with id 1359. It adds an optional returnLink as field 6 to ApiWalletTopUpRequest.
 */
public final class ApiWalletGoPayTopUpRequest extends ApiWalletTopUpRequest {
    public String returnLink;

    @Override public final int getId() { return 1359; }

    /**
     * Field 6 is claimed here before the parent is asked, so a parent field numbered 6 would never
     * reach the parent.
     */
    @Override public final boolean mergeFrom(MessageReader in, BaseViewController delegate, int type) throws IOException {
        if(type != 6) {
            return super.mergeFrom(in, delegate, type);
        }
        returnLink = in.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        Class cls = (realClass != null) ? realClass : null;
        // A non-null class other than this one is passed to the parent's writeTo, which decides
        // what to write for it. This class then adds neither its id nor returnLink.
        if(cls != null && !cls.equals(ApiWalletGoPayTopUpRequest.class)) {
            super.writeTo(out, usePrimaryCodes, cls);
            return;
        }
        out.writeInt(1, 1359);
        writeFields(out, usePrimaryCodes, cls);
    }

    @Override
    public final void writeFields(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        // A null class means this class's own fields are written
        if(realClass != null && realClass.equals(ApiWalletGoPayTopUpRequest.class)) {
            realClass = null;
        }
        super.writeFields(out, usePrimaryCodes, realClass);
        // returnLink is optional: when it is null, field 6 is skipped instead of throwing.
        if(realClass == null && returnLink != null) {
            out.writeString(6, returnLink);
        }
    }


    @Override public final void appendTo(TextBuilder b, ThemeVariant style) {
        b.append("ApiWalletGoPayTopUpRequest{");
        if(style.hasDefault()) {
            b.append("..}");
            return;
        }
        // The parent's text is nested inside this class's braces, followed by a separator and
        // returnLink under number 6.
        super.appendTo(b, style);
        PrintHelper.appendSeparator(b, ", ", b, style).h(6, "returnLink", Redaction.redactText(1, returnLink));
        b.append("}");
    }

    @Override public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
