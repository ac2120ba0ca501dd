/*
 * Carries a request to change an account identity as message 174. A contact type and the new
 * identity are required, while a one-time code and a password are optional. mergeFrom reads fields
 * 2 to 5. writeTo checks the target class and emits the id before delegating to writeFields, and
 * appendFields prints a redacted form for toString. Because writeFields is public and separate
 * from writeTo, the fields can be written without the id.
 */
package app.api;

import java.io.IOException;
import app.model3.ContactType;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public class ChangeAccountIdentityRequest implements Message2 {
    public String identity;
    public ContactType identityType;
    public String otp;
    public String password;

    @Override
    public int getId() {
        return 174;
    }

    @Override
    public boolean isInitialized() {
        return this.identityType != null && this.identity != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    if (fieldNumber != 5) {
                        return false;
                    }
                    this.password = reader.readString();
                } else {
                    this.otp = reader.readString();
                }
            } else {
                this.identity = reader.readString();
            }
        } else {
            int readEnum = reader.readEnum();
            // Only 1 maps to PHONE and 2 to EMAIL. Any other number stores null, which makes
            // isInitialized false and writeFields throw.
            this.identityType = readEnum != 1 ? readEnum != 2 ? null : ContactType.EMAIL : ContactType.PHONE;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        if (cls != null && !cls.equals(ChangeAccountIdentityRequest.class)) {
            // The check compares against ChangeAccountIdentityRequest.class, while the error text
            // names getClass(), the runtime class.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 174);
        writeFields(writer, withInnerMessages, cls);
    }

    public void writeFields(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        // Any cls other than null or this class writes no fields at all.
        if ((cls != null && cls.equals(ChangeAccountIdentityRequest.class) ? null : cls) != null) {
            return;
        }
        ContactType contactType = this.identityType;
        // identityType is checked before identity, so when both are missing the exception names
        // identityType and no field is written.
        if (contactType != null) {
            writer.writeInt32(2, contactType.code);
            String str2 = this.identity;
            if (str2 != null) {
                writer.writeString(3, str2);
                String str3 = this.otp;
                if (str3 != null) {
                    writer.writeString(4, str3);
                }
                String str4 = this.password;
                if (str4 != null) {
                    writer.writeString(5, str4);
                    return;
                }
                return;
            }
            throw new RequiredFieldException("ChangeAccountIdentityRequest", "identity");
        }
        throw new RequiredFieldException("ChangeAccountIdentityRequest", "identityType");
    }

    @Override
    public void appendFields(TextBuilder str, ThemeVariant style) {
        str.append("ChangeAccountIdentityRequest{");
        if (style.hasDefault()) {
            str.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, str, style);
        fieldAppender.f("identityType*", 2, Redaction.redactValue(1, this.identityType));
        // identity and otp go through redactText at level 2 and password at level 3, while
        // identityType uses redactValue at level 1.
        fieldAppender.h(3, "identity*", Redaction.redactText(2, this.identity));
        fieldAppender.h(4, "otp", Redaction.redactText(2, this.otp));
        fieldAppender.h(5, "password", Redaction.redactText(3, this.password));
        str.append("}");
    }

    @Override
    public String toString() {
        TextBuilder str = new TextBuilder();
        appendFields(str, ThemeVariant.STYLE_PRIMARY);
        return str.toString();
    }

    /**
     * Sets both required fields, so an instance built this way passes isInitialized when neither
     * argument is null.
     */
    public ChangeAccountIdentityRequest(String identity2, ContactType identityType2) {
        this.identityType = identityType2;
        this.identity = identity2;
    }

    /**
     * Leaves every field null; isInitialized stays false until fields 2 and 3 are merged in.
     */
    public ChangeAccountIdentityRequest() {
    }
}
