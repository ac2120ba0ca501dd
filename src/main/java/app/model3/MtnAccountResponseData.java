/*
 * Carries the first name, last name, phone number and email of an account response on top of the
 * parent's fields, using the same field numbers as MtnAccountRequestData. mergeFrom maps field 2
 * to firstName, 3 to lastName, 4 to email and 5 to phoneNumber, and writeFields writes the
 * non-null ones in that order after the parent's fields. writeTo starts the output with type id
 * 1497 on field 1. toString returns the text from appendFields, where each value passes through
 * Redaction.redactText at level 2.
 */
package app.model3;

import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;

import java.io.IOException;

public final class MtnAccountResponseData extends PaymentAccountResponseData {

    public String firstName;
    public String lastName;
    public String phoneNumber;
    /**
     * Declared last but carried as field 4, between lastName and phoneNumber.
     */
    public String email;

    @Override
    public final int getId() {
        // Must match the id that writeTo writes on field 1.
        return 1497;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // The field is chosen by elimination. For example, 5 fails the tests for 2, 3 and 4 and
        // reads phoneNumber, while any number above 5 returns false without calling the reader.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    if (fieldNumber != 5) {
                        return false;
                    }
                    this.phoneNumber = reader.readString();
                } else {
                    this.email = reader.readString();
                }
            } else {
                this.lastName = reader.readString();
            }
        } else {
            this.firstName = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        if (castingClass != null) {
            // A casting class equal to this class is cleared so that this class's own fields are
            // also written.
            if (castingClass.equals(MtnAccountResponseData.class)) {
                castingClassNullable = null;
            }
        }

        // The parent writes first. With another casting class in force, this class adds nothing
        // after it.
        super.writeFields(writer, skipUnknown, castingClassNullable);
        if (castingClassNullable == null) {
            String firstName = this.firstName;
            int firstNameField = 2;
            // Null strings are omitted, so a fresh object reading the output keeps them null.
            if (firstName != null) {
                writer.writeString(firstNameField, firstName);
            }
            String lastName = this.lastName;
            if (lastName != null) {
                writer.writeString(3, lastName);
            }
            char emailField = 4;
            String email = this.email;
            if (email != null) {
                writer.writeString(emailField, email);
            }
            String phoneNumber = this.phoneNumber;
            if (phoneNumber != null) {
                writer.writeString(5, phoneNumber);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        // Id 1497 on field 1 comes before the fields. Any other casting class is handed to the
        // parent's writeTo.
        if (castingClass == null || castingClass.equals(MtnAccountResponseData.class)) {
            writer.writeEnum(1, 1497);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("MtnAccountResponseData{");
        // The default variant shows only the class name and "..}".
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, themeIndex);
            k4_2 appender = PrintHelper.appendSeparator(builder, ", ", builder, themeIndex);
            // Every value is redacted at level 2 before being appended.
            appender.h(2, "firstName", Redaction.redactText(2, this.firstName));
            appender.h(3, "lastName", Redaction.redactText(2, this.lastName));
            appender.h(4, "email", Redaction.redactText(2, this.email));
            appender.h(5, "phoneNumber", Redaction.redactText(2, this.phoneNumber));
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        String text = builder.toString();
        return text;
    }
}
