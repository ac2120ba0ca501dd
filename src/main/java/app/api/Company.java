/*
 * Defines message type 214, which holds a company record: an optional nested identifier plus
 * several text fields, of which only `name` is required. parseField maps each field number to one
 * member. writeTo writes the type tag and then every non-null field in ascending field-number
 * order, throwing when `name` is missing. appendFields passes each field, redacted, to a field
 * appender for text output.
 */
package app.api;

import app.model3.Identifier;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class Company implements Message2 {

    /**
     * Field 2 is a nested Identifier message. The trailing numbers on these members are their wire
     * field numbers, so the numbering is not contiguous: 3 is skipped, and 51 and 56 follow 8.
     */
    public Identifier companyId; // 2
    /**
     * This is the only required member. Both isInitialized and writeTo check it, and every other
     * field may stay null.
     */
    public String name; // 4
    public String license; // 5
    public String logo; // 6
    public String phone; // 7
    public String about; // 8
    public String email; // 51
    public String emergencyPhone; // 56

    @Override
    public final int getId() {
        return 214;
    }

    @Override
    public final boolean isInitialized() {
        return this.name != null;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController owner, int id) throws IOException {
        // Each known field number overwrites its member, so a repeated field keeps the last value
        // read. An unknown number returns false and changes nothing.
        switch (id) {

            case 2:
                // Field 2 is read as a nested message using the owner, unlike the other fields,
                // which are plain strings.
                this.companyId = (Identifier) reader.readMessage(owner);
                return true;

            case 4:
                this.name = reader.readString();
                return true;

            case 5:
                this.license = reader.readString();
                return true;

            case 6:
                this.logo = reader.readString();
                return true;

            case 7:
                this.phone = reader.readString();
                return true;

            case 8:
                this.about = reader.readString();
                return true;

            case 51:
                this.email = reader.readString();
                return true;

            case 56:
                this.emergencyPhone = reader.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isRequired, Class schema) throws IOException {
        // A schema other than null or this class aborts the write before the tag is emitted. A
        // matching schema is then cleared, so the body below always runs.
        if (schema != null && !schema.equals(Company.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(Company.class), " does not extends ", String.valueOf(schema)));
        }

        writer.writeEnum(1, 214);

        if (schema != null && schema.equals(Company.class)) {
            schema = null;
        }

        if (schema == null) {

            // `companyId` is written before `name` is checked. A missing name therefore throws
            // after the tag and any identifier have already been emitted.
            if (this.companyId != null) {
                writer.writeGroup(2, isRequired, isRequired ? Identifier.class : null, this.companyId);
            }

            if (this.name == null) {
                throw new RequiredFieldException("Company", "name");
            }

            writer.writeString(4, this.name);

            // Optional strings are omitted entirely when null rather than written as empty values.
            if (this.license != null) {
                writer.writeString(5, this.license);
            }

            if (this.logo != null) {
                writer.writeString(6, this.logo);
            }

            if (this.phone != null) {
                writer.writeString(7, this.phone);
            }

            if (this.about != null) {
                writer.writeString(8, this.about);
            }

            if (this.email != null) {
                writer.writeString(51, this.email);
            }

            if (this.emergencyPhone != null) {
                writer.writeString(56, this.emergencyPhone);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant variant) {
        builder.append("Company{");

        if (variant.hasDefault()) {
            builder.append("..}");
            return;
        }

        // Each field is passed with its field number, label and redacted value, and the appender
        // writes into the same builder. The constructor argument 3 is passed through as it stands.
        k4_2 fieldAppender = new k4_2(3, builder, variant);

        fieldAppender.appendMessage(2, "companyId", Redaction.digestMessage(this.companyId, 1));

        // The asterisk in "name*" marks the one field that writeTo requires. Every text field,
        // required or not, goes through `Redaction.redactText` with the same argument 1.
        fieldAppender.appendText(4, "name*", Redaction.redactText(1, this.name));

        fieldAppender.appendText(5, "license", Redaction.redactText(1, this.license));

        fieldAppender.appendText(6, "logo", Redaction.redactText(1, this.logo));

        fieldAppender.appendText(7, "phone", Redaction.redactText(1, this.phone));

        fieldAppender.appendText(8, "about", Redaction.redactText(1, this.about));

        fieldAppender.appendText(51, "email", Redaction.redactText(1, this.email));

        fieldAppender.appendText(56, "emergencyPhone", Redaction.redactText(1, this.emergencyPhone));

        // The closing brace is added after all field output, in the same builder that received the
        // "Company{" prefix.
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
