/*
 * Extends AddCardInfo as message 652 with one required text field, accountId, numbered 21. Reading
 * keeps field 21 and defers all other numbers to the parent. Writing emits the id, then the
 * parent's fields, then accountId. isInitialized requires both the parent's check and a non-null
 * accountId.
 */
package app.api;

import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import printing.PrintHelper;
import java.io.IOException;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import app.ui.base.BaseViewController;
import text.TextBuilder;

/**
 * Message with id 652. It adds a required accountId as field 21 on top of the fields of
 * AddCardInfo.
 */
public final class PayuAddCardInfo extends AddCardInfo {
    public String accountId;

    @Override public final int getId() { return 652; }

    @Override public final boolean isInitialized() {
        return super.isInitialized() && accountId != null;
    }

    @Override public final boolean readField(MessageReader in, BaseViewController delegate, int type) throws IOException {
        // Any field other than 21 is handed to AddCardInfo, so the field numbers of the parent and
        // child must not clash.
        if(type != 21) {
            return super.readField(in, delegate, type);
        }
        accountId = in.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        Class cls = (realClass != null) ? realClass : null;
        // A non-null class other than this one hands the whole write to AddCardInfo, which then
        // decides what to write. The id 652 is not emitted in that case.
        if(cls != null && !cls.equals(PayuAddCardInfo.class)) {
            super.writeTo(out, usePrimaryCodes, cls);
            return;
        }
        out.writeInt(1, 652);
        writeFields(out, usePrimaryCodes, cls);
    }

    @Override
    public final void writeFields(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        // A null class means this class's own fields are written
        if(realClass != null && realClass.equals(PayuAddCardInfo.class)) {
            realClass = null;
        }
        // Parent fields are written first, so when accountId is null the exception is thrown after
        // they are already in out.
        super.writeFields(out, usePrimaryCodes, realClass);
        if(realClass == null) {
            if(accountId == null) {
                throw new RequiredFieldException("PayuAddCardInfo", "accountId");
            }
            out.writeString(21, accountId);
        }
    }

    @Override public final void appendFields(TextBuilder b, ThemeVariant style) {
        b.append("PayuAddCardInfo{");
        if(style.hasDefault()) {
            b.append("..}");
            return;
        }
        super.appendFields(b, style);
        // The parent's text sits inside this class's braces. The * on accountId matches its check
        // in isInitialized.
        PrintHelper.appendSeparator(b, ", ", b, style).h(21, "accountId*", Redaction.redactText(1, accountId));
        b.append("}");
    }

    @Override public final String toString() {
        TextBuilder b = new TextBuilder();
        appendFields(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
