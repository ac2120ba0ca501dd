/*
 * A subtype of PaymentAccountRequestData with message id 1490 that adds no fields of its own.
 * Writing starts in writeWithHeader. It either passes a request for another class up to the
 * parent, or writes the id under tag 1 and then the parent's fields through writeFields. Decoding
 * claims no tag here. The text form wraps the parent's fields in this type's label.
 */
package app.model3;

import app.theme.model.ThemeVariant;

import protocol.io.MessageWriter;

import app.ui.base.BaseViewController;

import java.io.IOException;

import message.MessageReader;

import text.TextBuilder;

public final class ApplePayAccountRequest extends PaymentAccountRequestData {
    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApplePayAccountRequestData{");
        // A variant with a default prints only the collapsed "..}" marker and skips the parent's
        // fields.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        textBuilder.append(", ");
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1490;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int tag) {
        // There are no own fields, so returning false leaves every tag to the parent or the
        // caller.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // Mapping this class to null makes the parent write all of its fields, just as a plain
        // null would.
        if (cls != null && cls.equals(ApplePayAccountRequest.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, typed, cls);
    }

    @Override
    public final void writeWithHeader(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // A cls naming some other class goes to the parent's header logic instead of writing this
        // type's id.
        if (cls != null && !cls.equals(ApplePayAccountRequest.class)) {
            super.writeWithHeader(viewDelegate, typed, cls);
            return;
        }
        viewDelegate.writeEnum(1, 1490);
        writeFields(viewDelegate, typed, cls);
    }
}
