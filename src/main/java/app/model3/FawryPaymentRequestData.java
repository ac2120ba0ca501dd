/*
 * Message model for a payment order request that adds a language string to PaymentOrderRequest.
 * mergeFrom reads field 2 into language. writeTo writes the type id 1764 as field 1 and then calls
 * writeFields, which writes the parent's fields before language. The text form from appendFields
 * redacts the value before printing it.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;

import message.MessageReader;

import printing.PrintHelper;

import protocol.support.Redaction;

import text.TextBuilder;

import java.io.IOException;

public final class FawryPaymentRequestData extends PaymentOrderRequest {
    public String language;

    public FawryPaymentRequestData() {
    }

    @Override
    public final int getId() {
        // Type id, written by writeTo as enum field 1 before any fields.
        return 1764;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController unknownFieldSet, int i) throws IOException {
        // Only field 2 is consumed here; every other field number returns false and nothing is
        // read.
        if (i != 2) {
            return false;
        }
        this.language = messageReader.readString();
        return true;
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant builder) {
        textBuilder.append("FawryPaymentRequestData{");
        // If hasDefault is true, the text collapses to "FawryPaymentRequestData{..}" with no field
        // values.
        if (builder.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, builder);
        // The language value is printed after the parent's fields and passed through redactText
        // with first argument 1.
        PrintHelper.beginFields(textBuilder, ", ", textBuilder, builder).h(2, "language", Redaction.redactText(1, this.language));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void writeFields(MessageWriter delegate, boolean z, Class cls) throws IOException {
        // A filter equal to this class is cleared to null, so the parent's fields and language are
        // both written.
        if (cls != null && cls.equals(FawryPaymentRequestData.class)) {
            cls = null;
        }
        super.writeFields(delegate, z, cls);
        if (cls == null) {
            String str = this.language;
            if (str != null) {
                delegate.writeString(2, str);
            }
        }
    }

    /**
     * Another target class defers the whole write to the parent. A null filter or this class
     * writes id 1764 followed by the fields.
     */
    @Override
    public final void writeTo(MessageWriter delegate, boolean z, Class cls) throws IOException {
        if (cls != null) {
            if (!cls.equals(FawryPaymentRequestData.class)) {
                super.writeTo(delegate, z, cls);
                return;
            }
        }
        delegate.writeEnum(1, 1764);
        writeFields(delegate, z, cls);
    }
}
