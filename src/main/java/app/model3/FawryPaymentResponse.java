/*
 * A subtype of PaymentOrderResponse with message id 1765 that adds one optional text field, the
 * reference number, under tag 2. writeTo either passes another class on to the parent, or writes
 * the id under tag 1 and calls writeFields. writeFields writes the parent's fields first and then
 * the reference number. mergeFrom claims only tag 2. appendFields prints the parent's fields and
 * then the reference number after it has gone through Redaction.redactText.
 */
package app.model3;

import app.theme.model.ThemeVariant;

import protocol.io.MessageWriter;

import app.ui.base.BaseViewController;

import printing.PrintHelper;

import java.io.IOException;

import message.MessageReader;

import protocol.support.Redaction;

import text.TextBuilder;

public final class FawryPaymentResponse extends PaymentOrderResponse {
    /**
     * Filled from tag 2. While it is null, the tag-2 field is left out when writing.
     */
    public String referenceNumber;

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("FawryPaymentResponseData{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        // The reference number goes through Redaction.redactText before it reaches the text, and
        // the parent's fields are printed first.
        PrintHelper.withSeparator(textBuilder, ", ", textBuilder, themeVariant).h(2, "referenceNumber", Redaction.redactText(1, this.referenceNumber));
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 1765;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        // Only tag 2 belongs to this class. Every other tag returns false so another handler can
        // claim it.
        if (tag != 2) {
            return false;
        }
        this.referenceNumber = messageReader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // This class and null both mean "write everything", so this step turns one into the other
        // before the parent sees cls.
        if (cls != null && cls.equals(FawryPaymentResponse.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, typed, cls);
        // A cls that is still non-null here names another class. In that case only the parent's
        // fields are written.
        if (cls == null) {
            String str = this.referenceNumber;
            if (str != null) {
                viewDelegate.writeString(2, str);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // Another class is handed up to the parent. Otherwise the id goes under tag 1, ahead of
        // the fields.
        if (cls != null && !cls.equals(FawryPaymentResponse.class)) {
            super.writeTo(viewDelegate, typed, cls);
            return;
        }
        viewDelegate.writeEnum(1, 1765);
        writeFields(viewDelegate, typed, cls);
    }
}
