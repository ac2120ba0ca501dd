/*
 * Message with type id 144 that carries a required User and an optional ProfileRestriction, both
 * nested messages. readField takes the user from tag 2 and the restriction from tag 3. write emits
 * the type id, then the user, then the restriction when one is present. print shows both through
 * Redaction.redactMessage.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateProfileMessage implements Message2 {
    /**
     * Optional. It stays null unless tag 3 is read, and in that case write omits tag 3.
     */
    public ProfileRestriction restriction = null;
    public User user;

    @Override // message.Message2
    public final int getId() {
        return 144;
    }

    @Override // message.Message2
    public final boolean isInitialized() {
        // Only the user matters; a missing restriction still counts as initialized.
        return this.user != null;
    }

    @Override // message.Message2
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Tag 2 fills user and tag 3 fills restriction; any other tag returns false. A repeated
        // tag replaces the earlier message.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            this.restriction = (ProfileRestriction) messageReader.readMessage(baseViewController);
        } else {
            this.user = (User) messageReader.readMessage(baseViewController);
        }
        return true;
    }

    @Override // message.Message2
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateProfileMessage.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 144);
            if (cls != null) {
                return;
            }
            User user = this.user;
            if (user == null) {
                throw new RequiredFieldException("UpdateProfileMessage", "user");
            }
            // The user group always gets a null class, whatever z is. The restriction below gets
            // ProfileRestriction.class when z is true.
            viewDelegate.writeGroup(2, z, null, user);
            ProfileRestriction profileRestriction = this.restriction;
            // With no restriction, the output ends after the user group.
            if (profileRestriction != null) {
                if (z) {
                    cls = ProfileRestriction.class;
                }
                viewDelegate.writeGroup(3, z, cls, profileRestriction);
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(UpdateProfileMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message2
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("UpdateProfileMessage{");
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 append = new k4_2(3, textBuilder, theme);
        // user is labelled with an asterisk as the required field.
        append.d(2, "user*", Redaction.redactMessage(this.user));
        append.d(3, "restriction", Redaction.redactMessage(this.restriction));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
