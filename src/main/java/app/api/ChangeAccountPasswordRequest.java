/*
 * Models message 175, carrying a current password and a new password as fields 2 and 3. Both
 * fields are optional strings. readField fills them from a MessageReader, and writeTo emits the
 * message id followed by whichever of the two fields are non-null. appendFields renders both
 * values through Redaction.redactText, and toString uses that rendering.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ChangeAccountPasswordRequest implements Message {
    public String newPassword;
    public String password;

    @Override // message.Message
    public final int getId() {
        return 175;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        // No field is required. Because of that, writeTo for this message never throws
        // RequiredFieldException; it throws only when it is given a foreign class.
        return true;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        // Number 2 fills password and number 3 fills newPassword. Every other number returns
        // false.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            this.newPassword = messageReader.readString();
        } else {
            this.password = messageReader.readString();
        }
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Class type = cls;
        if (type == null || type.equals(ChangeAccountPasswordRequest.class)) {
            writer.writeEnum(1, 175);
            if (type != null && type.equals(ChangeAccountPasswordRequest.class)) {
                type = null;
            }
            if (type == null) {
                // Each password is written only when non-null. If both are null, the message on
                // the wire holds only its id.
                String str = this.password;
                if (str != null) {
                    writer.writeString(2, str);
                }
                String newValue = this.newPassword;
                if (newValue != null) {
                    writer.writeString(3, newValue);
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(ChangeAccountPasswordRequest.class), " does not extends ", String.valueOf(type)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ChangeAccountPasswordRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, textBuilder, themeVariant);
        // Both fields use redaction level 3 on their way into the text form.
        fieldAppender.h(2, "password", Redaction.redactText(3, this.password));
        fieldAppender.h(3, "newPassword", Redaction.redactText(3, this.newPassword));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
