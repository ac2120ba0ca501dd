/*
 * Holds an account's profile data as message type 170: name, picture link, phone, email,
 * unverified email and a password-login flag. readField fills the fields by number, write emits
 * them, and appendTo renders them as text, which toString also uses. Every field is optional, so
 * isComplete is always true. Null strings and a false flag are left out of the output, and a field
 * that never arrives keeps its default.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class AccountInfo implements Message {
    public String email;
    public String fullName;
    public String imageUrl;
    public boolean passwordAuthEnabled;
    public String phone;
    public String unverifiedEmail;

    @Override
    public final int getId() {
        return 170;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Field numbers start at 2 because write puts the type id under number 1. An unknown
        // number returns false and leaves the field to the caller. A repeated number overwrites
        // the earlier value.
        switch (i) {
            case 2:
                this.fullName = messageReader.readString();
                return true;
            case 3:
                this.imageUrl = messageReader.readString();
                return true;
            case 4:
                this.phone = messageReader.readString();
                return true;
            case 5:
                this.email = messageReader.readString();
                return true;
            case 6:
                this.unverifiedEmail = messageReader.readString();
                return true;
            case 7:
                this.passwordAuthEnabled = messageReader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Only null or this class is accepted as the target. Any other class throws before
        // anything reaches the writer.
        if (cls != null && !cls.equals(AccountInfo.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AccountInfo.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 170);
        // Naming this class is treated the same as passing null, so the field block below is
        // written in both cases.
        if (cls != null && cls.equals(AccountInfo.class)) {
            cls = null;
        }
        if (cls == null) {
            String str = this.fullName;
            if (str != null) {
                viewDelegate.writeString(2, str);
            }
            String str2 = this.imageUrl;
            if (str2 != null) {
                viewDelegate.writeString(3, str2);
            }
            String str3 = this.phone;
            if (str3 != null) {
                viewDelegate.writeString(4, str3);
            }
            String str4 = this.email;
            if (str4 != null) {
                viewDelegate.writeString(5, str4);
            }
            String str5 = this.unverifiedEmail;
            if (str5 != null) {
                viewDelegate.writeString(6, str5);
            }
            // A false flag is not written, so a reader that sees no field 7 keeps the default
            // false. Only true goes out under field 7.
            boolean z2 = this.passwordAuthEnabled;
            if (z2) {
                viewDelegate.writeBool(7, z2);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("AccountInfo{");
        // In this variant the fields are hidden and the output is just AccountInfo{..}.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // Each string passes through Redaction.redactText before the appender receives it with its
        // number and name. imageUrl uses argument 3 and the other strings use 2.
        fieldAppender.h(2, "fullName", Redaction.redactText(2, this.fullName));
        fieldAppender.h(3, "imageUrl", Redaction.redactText(3, this.imageUrl));
        fieldAppender.h(4, "phone", Redaction.redactText(2, this.phone));
        fieldAppender.h(5, "email", Redaction.redactText(2, this.email));
        fieldAppender.h(6, "unverifiedEmail", Redaction.redactText(2, this.unverifiedEmail));
        PrintHelper.appendFlag(this.passwordAuthEnabled, 1, fieldAppender, 7, "passwordAuthEnabled");
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
