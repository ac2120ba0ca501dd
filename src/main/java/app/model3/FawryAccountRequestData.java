/*
 * Models an account request that holds a customer mobile number and a customer email, both
 * optional strings, with type id 1762. mergeFrom reads them from tags 2 and 3. writeTo emits tag 1
 * with the id and then calls writeFields, which writes the superclass part first and then the two
 * strings. appendFields prints both values through Redaction with level 2.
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

public final class FawryAccountRequestData extends PaymentAccountRequestData {

    public String customerMobile;
    public String customerEmail;

    @Override
    public final int getId() {
        return 1762;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        // Tags 2 and 3 fill the two fields, and a repeated tag overwrites the earlier value. Any
        // other tag returns false and changes nothing.
        switch (tag) {
            case 2:
                customerMobile = reader.readString();
                return true;

            case 3:
                customerEmail = reader.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // A request for a different class goes to the superclass, which skips this class's id and
        // fields.
        if ((clazz != null) && (!clazz.equals(FawryAccountRequestData.class))) {
            super.writeTo(writer, writePrefix, clazz);
            return;
        }
        writer.writeEnum(1, getId());
        writeFields(writer, writePrefix, clazz);
    }

    @Override
    public final void writeFields(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        Class orig = clazz;
        // Passing this class as clazz behaves like passing null, which is what lets tags 2 and 3
        // be written below.
        if ((clazz != null) && (clazz.equals(FawryAccountRequestData.class))) {
            orig = null;
        }

        super.writeFields(writer, writePrefix, orig);
        if (orig == null) {
            // Each string is written only when it is non-null, so an unset mobile or email is
            // absent from the output rather than empty.
            if (customerMobile != null) {
                writer.writeString(2, customerMobile);
            }
            if (customerEmail != null) {
                writer.writeString(3, customerEmail);
            }
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("FawryAccountRequestData{");
        // The default flag collapses the output to the class name followed by "..}".
        if (style.hasDefault()) {
            builder.append("..}");
            return;
        }

        super.appendFields(builder, style);
        // Both entries go through one shared field printer, so they appear after the superclass
        // text in the order they are called: mobile, then email.
        k4_2 fields = PrintHelper.beginFields(builder, ", ", builder, style);
        fields.h(2, "customerMobile", Redaction.redactText(2, customerMobile));
        fields.h(3, "customerEmail", Redaction.redactText(2, customerEmail));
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
