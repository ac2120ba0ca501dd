/*
 * A subtype of PaymentOrderRequest with message id 2636 that adds no fields of its own. writeTo
 * either passes a request for another class up to the parent, or writes the id under tag 1 and
 * then the parent's fields through writeFields. mergeFrom claims no tag. appendFields prints the
 * parent's fields inside this type's label.
 */
package app.model3;

import app.theme.model.ThemeVariant;

import protocol.io.MessageWriter;

import app.ui.base.BaseViewController;

import java.io.IOException;

import message.MessageReader;

import text.TextBuilder;

public final class IDealPaymentRequest extends PaymentOrderRequest {
    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("IDealPaymentRequestData{");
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
        return 2636;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int tag) {
        // There are no own fields, so every tag is left unclaimed.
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
        // Mapping this class to null makes the parent write every field, just as a plain null
        // would.
        if (cls != null && cls.equals(IDealPaymentRequest.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, typed, cls);
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // A cls naming another class goes to the parent's writeTo instead of writing this type's
        // id.
        if (cls != null && !cls.equals(IDealPaymentRequest.class)) {
            super.writeTo(viewDelegate, typed, cls);
            return;
        }
        viewDelegate.writeEnum(1, 2636);
        writeFields(viewDelegate, typed, cls);
    }
}
