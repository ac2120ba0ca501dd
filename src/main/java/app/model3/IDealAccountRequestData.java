/*
 * Models an account request that holds a full name and an email, both optional strings, with type
 * id 2635. mergeFrom reads them from tags 2 and 3. writeTo writes tag 1 with the id and then
 * writeFields, which writes the superclass part first and then both strings. appendFields prints
 * the two values through Redaction with level 1.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class IDealAccountRequestData extends PaymentAccountRequestData {

    public String fullName;
    public String email;

    @Override
    public final int getId() {
        return 2635;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        // Tags 2 and 3 set the two fields, and a repeated tag overwrites the earlier value. Any
        // other tag returns false.
        switch (tag) {
            case 2:
                fullName = reader.readString();
                return true;

            case 3:
                email = reader.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // A clazz that names another class is delegated to the superclass, so this class's id and
        // fields are skipped.
        if ((clazz != null) && (!clazz.equals(IDealAccountRequestData.class))) {
            super.writeTo(writer, writePrefix, clazz);
            return;
        }
        writer.writeEnum(1, getId());
        writeFields(writer, writePrefix, clazz);
    }

    @Override
    public final void writeFields(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        Class orig = clazz;
        // Passing this class is handled like null, so the superclass writes its fields and then
        // tags 2 and 3 follow.
        if ((clazz != null) && (clazz.equals(IDealAccountRequestData.class))) {
            orig = null;
        }

        super.writeFields(writer, writePrefix, orig);
        if (orig == null) {
            // Null values are skipped. Example: with fullName set and email null, only tag 2
            // appears after the superclass fields.
            if (fullName != null) {
                writer.writeString(2, fullName);
            }
            if (email != null) {
                writer.writeString(3, email);
            }
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("IDealAccountRequestData{");
        // The default flag stops the output at the class name plus "..}".
        if (style.hasDefault()) {
            builder.append("..}");
            return;
        }

        super.appendFields(builder, style);
        // One printer handles both fields, so fullName comes before email after the superclass
        // text.
        k4_2 fields = PrintHelper.beginFields(builder, ", ", builder, style);
        fields.h(2, "fullName", Redaction.redactText(1, fullName));
        fields.h(3, "email", Redaction.redactText(1, email));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
