/*
 * M-Pesa account request with type id 1608 carrying four optional strings: first name, last name,
 * email and phone number. mergeFrom reads them from fields 2 to 5. writeTo either delegates a
 * foreign hint to PaymentAccountRequestData or writes the type id and calls writeFields.
 * writeFields writes the parent's fields first and then these four. appendFields follows the same
 * parent-first order when printing.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class MpesaAccountRequest extends PaymentAccountRequestData {
    /**
     * The four strings are all optional and stay null until read or assigned.
     */
    public String firstName;
    public String lastName;
    public String email;
    public String phoneNumber;
    @Override public int getId() {
        return 1608;
    }
    /**
     * Always true because none of the four strings is required.
     */
    @Override public boolean isInitialized() {
        return true;
    }
    @Override public boolean mergeFrom(MessageReader reader,
                                       BaseViewController requestInput,
                                       int type) throws IOException {
        // Each field number from 2 to 5 maps to one string; a repeated number overwrites the
        // earlier value.
        switch (type) {
            case 2: {
                this.firstName = reader.readString();
                break;
            }
            case 3: {
                this.lastName = reader.readString();
                break;
            }
            case 4: {
                this.email = reader.readString();
                break;
            }
            case 5: {
                this.phoneNumber = reader.readString();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }
    @Override public void writeTo(MessageWriter out,
                                  boolean trustInput,
                                  Class baseTypeHint) throws IOException {
        // A hint naming another class lets the parent decide what to write; the type id 1608 is
        // then skipped.
        if (baseTypeHint != null && !baseTypeHint.equals(MpesaAccountRequest.class)) {
            super.writeTo(out, trustInput, baseTypeHint);
            return;
        }
        out.writeEnum(1, 1608);
        this.writeFields(out, trustInput, baseTypeHint);
    }
    @Override public void writeFields(MessageWriter out,
                                      boolean trustInput,
                                      Class baseTypeHint) throws IOException {
        // Clearing the hint before calling super makes the parent write its own fields too.
        if (baseTypeHint != null && baseTypeHint.equals(MpesaAccountRequest.class)) {
            baseTypeHint = null;
        }
        super.writeFields(out, trustInput, baseTypeHint);
        // This class's fields are written only when no foreign hint remains.
        if (baseTypeHint == null) {
            // Null strings are skipped, so an empty request writes only the parent's fields.
            if (this.firstName != null) {
                out.writeString(2, this.firstName);
            }
            if (this.lastName != null) {
                out.writeString(3, this.lastName);
            }
            if (this.email != null) {
                out.writeString(4, this.email);
            }
            if (this.phoneNumber != null) {
                out.writeString(5, this.phoneNumber);
            }
        }
    }
    @Override public void appendFields(TextBuilder dst, ThemeVariant v) {
        dst.append("MpesaAccountRequestData{");
        if (v.hasDefault()) {
            dst.append("..}");
            return;
        }
        // Parent fields come first, then a ", " separator before these four.
        super.appendFields(dst, v);
        final k4_2 _appender = PrintHelper.appendSeparator(dst, ", ", dst, v);
        // Each value passes through redactText with level 2.
        _appender.h(2, "firstName",
                Redaction.redactText(2, this.firstName));
        _appender.h(3, "lastName",
                Redaction.redactText(2, this.lastName));
        _appender.h(4, "email",
                Redaction.redactText(2, this.email));
        _appender.h(5, "phoneNumber",
                Redaction.redactText(2, this.phoneNumber));
        dst.append("}");
    }
    @Override public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
