/*
 * Message model for an account response that carries a customer mobile number and email on top of
 * the fields of PaymentAccountResponseData. mergeFrom reads field numbers 2 and 3 into the two
 * strings. writeTo writes the type id 1763 as field 1 and then calls writeFields, which lets the
 * parent write its fields before these two. appendFields builds the text form used by toString and
 * passes both values through Redaction before printing them.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;

import com.google.android.gms.internal.measurement.k4_2;

import message.MessageReader;

import printing.PrintHelper;

import protocol.support.Redaction;

import text.TextBuilder;

import java.io.IOException;

public final class FawryAccountResponseData extends PaymentAccountResponseData {
    public String customerEmail;
    public String customerMobile;

    public FawryAccountResponseData() {
    }

    @Override
    public final int getId() {
        // Type id of this message, also written by writeTo as enum field 1 ahead of the other
        // fields.
        return 1763;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController unknownFieldSet, int i) throws IOException {
        // Field 2 fills customerMobile and field 3 fills customerEmail; any other number returns
        // false without reading from the reader.
        if (i == 2) {
            this.customerMobile = messageReader.readString();
            return true;
        } else if (i != 3) {
            return false;
        } else {
            this.customerEmail = messageReader.readString();
            return true;
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant builder) {
        textBuilder.append("FawryAccountResponseData{");
        // When the variant reports hasDefault, the output is only "FawryAccountResponseData{..}"
        // and neither the parent's fields nor these are printed.
        if (builder.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, builder);
        k4_2 fields = PrintHelper.beginFields(textBuilder, ", ", textBuilder, builder);
        // Both values go through Redaction.redactText with the same first argument, 2, before
        // being printed.
        fields.h(2, "customerMobile", Redaction.redactText(2, this.customerMobile));
        fields.h(3, "customerEmail", Redaction.redactText(2, this.customerEmail));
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
        // Asking for exactly this class counts as no filter. For example, with cls ==
        // FawryAccountResponseData.class the parent receives null and fields 2 and 3 are then
        // written too.
        if (cls != null && cls.equals(FawryAccountResponseData.class)) {
            cls = null;
        }
        super.writeFields(delegate, z, cls);
        if (cls == null) {
            String str = this.customerMobile;
            // A null string writes nothing, so a value that mergeFrom never set stays absent from
            // the output.
            if (str != null) {
                delegate.writeString(2, str);
            }
            String str2 = this.customerEmail;
            if (str2 != null) {
                delegate.writeString(3, str2);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean z, Class cls) throws IOException {
        // A request for some other class is handed entirely to the parent's writeTo, and neither
        // the id nor these fields are written here.
        if (cls != null) {
            if (!cls.equals(FawryAccountResponseData.class)) {
                super.writeTo(delegate, z, cls);
                return;
            }
        }
        delegate.writeEnum(1, 1763);
        writeFields(delegate, z, cls);
    }
}
