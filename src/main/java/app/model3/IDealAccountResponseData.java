/*
 * Message model for an account response that adds a full name and an email to
 * PaymentAccountResponseData. mergeFrom maps field 2 to fullName and field 3 to email. writeTo
 * writes the type id 2605 as field 1 and then calls writeFields, which writes the parent's fields
 * before these two. appendFields redacts both strings for the text form returned by toString.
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

public final class IDealAccountResponseData extends PaymentAccountResponseData {
    public String email;
    public String fullName;

    public IDealAccountResponseData() {
    }

    @Override
    public final int getId() {
        // Type id, emitted by writeTo as enum field 1 before the fields.
        return 2605;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController unknownFieldSet, int i) throws IOException {
        // Field 2 is fullName and field 3 is email; any other number returns false without
        // reading.
        if (i == 2) {
            this.fullName = messageReader.readString();
            return true;
        } else if (i != 3) {
            return false;
        } else {
            this.email = messageReader.readString();
            return true;
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant builder) {
        textBuilder.append("IDealAccountResponseData{");
        // With hasDefault true, only "IDealAccountResponseData{..}" is printed.
        if (builder.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, builder);
        k4_2 fields = PrintHelper.beginFields(textBuilder, ", ", textBuilder, builder);
        // Both values are redacted with first argument 1, unlike the Fawry account response, which
        // uses 2 for its fields.
        fields.h(2, "fullName", Redaction.redactText(1, this.fullName));
        fields.h(3, "email", Redaction.redactText(1, this.email));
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
        // A filter naming this class becomes null, so the parent's fields and then fields 2 and 3
        // are written.
        if (cls != null && cls.equals(IDealAccountResponseData.class)) {
            cls = null;
        }
        super.writeFields(delegate, z, cls);
        if (cls == null) {
            String str = this.fullName;
            // Null values are skipped, so unset fields leave no trace in the output.
            if (str != null) {
                delegate.writeString(2, str);
            }
            String str2 = this.email;
            if (str2 != null) {
                delegate.writeString(3, str2);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean z, Class cls) throws IOException {
        // Any other filter class is delegated to the parent's writeTo without writing id 2605.
        if (cls != null) {
            if (!cls.equals(IDealAccountResponseData.class)) {
                super.writeTo(delegate, z, cls);
                return;
            }
        }
        delegate.writeEnum(1, 2605);
        writeFields(delegate, z, cls);
    }
}
