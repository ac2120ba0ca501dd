/*
 * Holds a user profile (name, image URL, phone, two emails, a custom key and two legacy
 * verification flags) and serializes it under field numbers 20 to 27. Unlike the other message
 * types here, it is not final. writeTo writes the type id and then calls the overridable
 * writeFields, so a subclass can change what follows the id. parseField maps each number back to
 * its member, and appendFields prints the members, applying redaction per field.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public class User
        implements Message2 {
    /**
     * These flags are primitives: false is the default and is never written, so only a true value
     * reaches the output.
     */
    public boolean obsoleteEmailVerified;
    public boolean obsoletePhoneVerified;

    public String customKey;
    public String fullName;
    public String imageUrl;
    public String phone;
    public String unverifiedEmail;
    public String email;

    public User() {
    }

    /**
     * Writes every set member in field-number order, skipping null strings and false flags. For an
     * asClass other than null or User it returns without writing anything.
     */
    public void writeFields(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        Object object = asClass;
        if (asClass != null) {
            object = asClass;
            if (asClass.equals((Object) User.class)) {
                object = null;
            }
        }
        if (object != null) {
            return;
        }
        if (this.fullName != null) {
            viewDelegate.writeString(20, this.fullName);
        }
        if (this.imageUrl != null) {
            viewDelegate.writeString(21, this.imageUrl);
        }
        if (this.phone != null) {
            viewDelegate.writeString(22, this.phone);
        }
        // For example, an obsoletePhoneVerified of false sends nothing for field 23, and parsing
        // then leaves it false, so the value survives a round trip.
        if (this.obsoletePhoneVerified) {
            viewDelegate.writeBool(23, this.obsoletePhoneVerified);
        }
        if (this.email != null) {
            viewDelegate.writeString(24, this.email);
        }
        if (this.obsoleteEmailVerified) {
            viewDelegate.writeBool(25, this.obsoleteEmailVerified);
        }
        if (this.unverifiedEmail != null) {
            viewDelegate.writeString(26, this.unverifiedEmail);
        }
        if (this.customKey == null) return;
        viewDelegate.writeString(27, this.customKey);
    }

    @Override
    public int getId() {
        return 163;
    }

    @Override
    public boolean isInitialized() {
        // Every member is optional, so no check is made.
        return true;
    }

    @Override
    public boolean parseField(MessageReader messageReader, BaseViewController controller, int n) throws IOException {
        switch (n) {
            default: {
                return false;
            }
            case 27: {
                this.customKey = messageReader.readString();
                return true;
            }
            case 26: {
                this.unverifiedEmail = messageReader.readString();
                return true;
            }
            case 25: {
                this.obsoleteEmailVerified = messageReader.readBool();
                return true;
            }
            case 24: {
                this.email = messageReader.readString();
                return true;
            }
            case 23: {
                this.obsoletePhoneVerified = messageReader.readBool();
                return true;
            }
            case 22: {
                this.phone = messageReader.readString();
                return true;
            }
            case 21: {
                this.imageUrl = messageReader.readString();
                return true;
            }
            // Field 20 falls out of the switch to the fullName read below; numbers below 20 or
            // above 27 return false.
            case 20:
        }
        this.fullName = messageReader.readString();
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        // A non-null asClass must be User itself. The message uses getClass(), so in a subclass it
        // names the subclass, and a subclass that keeps this writeTo can only be written with a
        // null asClass or User.class.
        if (asClass != null && !asClass.equals((Object) User.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(this.getClass()), " does not extends ", String.valueOf(asClass)));
        }
        viewDelegate.writeEnum(1, 163);
        // writeFields is dispatched virtually, so a subclass override runs here in place of this
        // class's version.
        this.writeFields(viewDelegate, typed, asClass);
    }

    public void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("User{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.h(20, "fullName", Redaction.redactText(2, this.fullName));
        fieldAppender.h(21, "imageUrl", Redaction.redactText(3, this.imageUrl));
        fieldAppender.h(22, "phone", Redaction.redactText(2, this.phone));
        PrintHelper.appendBooleanField(this.obsoletePhoneVerified, 2, fieldAppender, 23, "obsoletePhoneVerified");
        fieldAppender.h(24, "email", Redaction.redactText(2, this.email));
        PrintHelper.appendBooleanField(this.obsoleteEmailVerified, 2, fieldAppender, 25, "obsoleteEmailVerified");
        fieldAppender.h(26, "unverifiedEmail", Redaction.redactText(2, this.unverifiedEmail));
        fieldAppender.h(27, "customKey", Redaction.redactText(3, this.customKey));
        textBuilder.append("}");
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
