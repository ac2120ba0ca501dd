/*
 * Models an account response that carries four optional person strings (first name, last name,
 * email and phone number), with type id 1930. mergeFrom maps tags 2 to 5 onto them in that order,
 * and writeFields writes them back under the same tags after the superclass fields. writeTo writes
 * tag 1 with the id first. appendFields prints all four through Redaction with level 2.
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

public final class OrangeMoneyAccountResponseData extends PaymentAccountResponseData {

    public String firstName;
    public String lastName;
    public String email;
    public String phoneNumber;

    @Override
    public final int getId() {
        return 1930;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) throws IOException {
        // Each tag from 2 to 5 fills exactly one field, and a repeat overwrites the earlier value.
        // Any tag outside this range returns false.
        switch (tag) {
            case 2:
                firstName = reader.readString();
                return true;

            case 3:
                lastName = reader.readString();
                return true;

            case 4:
                email = reader.readString();
                return true;

            case 5:
                phoneNumber = reader.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // When another class is requested, the superclass writes its own form, and none of tags 1
        // to 5 from this class is emitted.
        if ((clazz != null) && (!clazz.equals(OrangeMoneyAccountResponseData.class))) {
            super.writeTo(writer, writePrefix, clazz);
            return;
        }
        writer.writeEnum(1, getId());
        writeFields(writer, writePrefix, clazz);
    }

    @Override
    public final void writeFields(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        Class orig = clazz;
        // Passing this class is treated like null, which is the only way besides null itself to
        // reach the field writes below.
        if ((clazz != null) && (clazz.equals(OrangeMoneyAccountResponseData.class))) {
            orig = null;
        }

        super.writeFields(writer, writePrefix, orig);
        if (orig == null) {
            // Each field is written only when it is non-null. Example: with only email set, the
            // output after the superclass fields holds just tag 4.
            if (firstName != null) {
                writer.writeString(2, firstName);
            }
            if (lastName != null) {
                writer.writeString(3, lastName);
            }
            if (email != null) {
                writer.writeString(4, email);
            }
            if (phoneNumber != null) {
                writer.writeString(5, phoneNumber);
            }
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("OrangeMoneyAccountResponseData{");
        // The default flag collapses the output to the class name followed by "..}", and the
        // superclass and all four fields are skipped.
        if (style.hasDefault()) {
            builder.append("..}");
            return;
        }

        super.appendFields(builder, style);
        // All four fields share one printer and appear in tag order, 2 to 5, after the superclass
        // text.
        k4_2 fields = PrintHelper.beginFields(builder, ", ", builder, style);
        fields.h(2, "firstName", Redaction.redactText(2, firstName));
        fields.h(3, "lastName", Redaction.redactText(2, lastName));
        fields.h(4, "email", Redaction.redactText(2, email));
        fields.h(5, "phoneNumber", Redaction.redactText(2, phoneNumber));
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
