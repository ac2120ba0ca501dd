/*
 * Adds a document number, its document type and contact details, as fields 21 to 25, to the
 * ApiPaymentAccount fields of a payment account with type id 1180. Writing and printing handle the
 * parent's fields first. Reading handles its own five numbers and passes every other one to the
 * parent.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import printing.PrintHelper;
import message.MessageReader;
import app.ui.base.BaseViewController;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;

public final class PixAccount extends ApiPaymentAccount {
    public String dni;
    /**
     * Sent as its code in field 22; on read, only codes 1 and 2 are mapped back.
     */
    public DocumentType dniType;
    public String fullName;
    public String email;
    public String phoneNumber;

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        // Other target classes go to the parent's writeTo instead of throwing.
        if (cls != null && !cls.equals(PixAccount.class)) {
            super.writeTo(writer, typed, cls);
            return;
        }
        writer.writeEnum(1, 1180);
        encodeFields(writer, typed, cls);
    }

    @Override
    public final void encodeFields(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls != null && cls.equals(PixAccount.class)) {
            cls = null;
        }
        // Parent fields are written before fields 21 to 25, using the same cls.
        super.encodeFields(writer, typed, cls);
        if (cls == null) {
            // All five fields are optional: a null value is left out, while an empty string is
            // still written.
            String dniValue = this.dni;
            if (dniValue != null) {
                writer.writeString(21, dniValue);
            }
            DocumentType documentType = this.dniType;
            if (documentType != null) {
                writer.writeInt32(22, documentType.code);
            }
            String name = this.fullName;
            if (name != null) {
                writer.writeString(23, name);
            }
            String mail = this.email;
            if (mail != null) {
                writer.writeString(24, mail);
            }
            String phone = this.phoneNumber;
            if (phone != null) {
                writer.writeString(25, phone);
            }
        }
    }

    @Override
    public final int getId() {
        return 1180;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int field) throws IOException {
        switch (field) {
            case 21:
                this.dni = reader.readString();
                return true;
            case 22:
                int typeCode = reader.readInt32();
                // 1 maps to CPF and 2 to CNPJ. Any other code, such as 3, sets dniType to null and
                // replaces any type read before.
                this.dniType = typeCode != 1 ? typeCode != 2 ? null : DocumentType.CNPJ : DocumentType.CPF;
                return true;
            case 23:
                this.fullName = reader.readString();
                return true;
            case 24:
                this.email = reader.readString();
                return true;
            case 25:
                this.phoneNumber = reader.readString();
                return true;
            default:
                // Numbers outside 21 to 25 go to the parent, and its result is returned.
                return super.mergeFrom(reader, registry, field);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant variant) {
        builder.appendText("ApiPixAccount{");
        if (variant.hasDefault()) {
            builder.appendText("..}");
            return;
        }
        super.appendFields(builder, variant);
        k4_2 appender = PrintHelper.startFields(builder, ", ", builder, variant);
        // dni is redacted with argument 1, while the name, email and phone use argument 2; dniType
        // goes through redactValue.
        appender.h(21, "dni", Redaction.redactText(1, this.dni));
        appender.f("dniType", 22, Redaction.redactValue(1, this.dniType));
        appender.h(23, "fullName", Redaction.redactText(2, this.fullName));
        appender.h(24, "email", Redaction.redactText(2, this.email));
        appender.h(25, "phoneNumber", Redaction.redactText(2, this.phoneNumber));
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
