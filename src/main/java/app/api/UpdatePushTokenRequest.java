/*
 * Wraps a single required string, pushToken, as message 142. readField accepts only field 1, and
 * describeTo prints the token redacted. writeTo emits the id and then the token, throwing
 * RequiredFieldException when the token is null.
 */
package app.api;

import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import app.util.UtilsKt;
import text.TextBuilder;

public final class UpdatePushTokenRequest implements Message2 {
    public String pushToken;

    @Override public final int getId() { return 142; }

    @Override public final boolean isValid() {
        return pushToken != null;
    }

    @Override public final boolean readField(MessageReader in, BaseViewController delegate, int type) throws IOException {
        // Any number other than 1 returns false without reading from in.
        if(type != 1) {
            return false;
        }
        pushToken = in.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        // A null class means this class's own fields are written
        Class cls = (realClass != null && realClass.equals(UpdatePushTokenRequest.class)) ? null : realClass;
        if(cls != null && !cls.equals(UpdatePushTokenRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdatePushTokenRequest.class), " does not extends ", String.valueOf(realClass)));
        }
        // The id goes out first, and pushToken follows under its own field number 1.
        out.writeInt(1, 142);
        if(cls == null) {
            // An empty string is not null, so it passes this check and is written.
            if(pushToken == null) {
                throw new RequiredFieldException("UpdatePushTokenRequest", "pushToken");
            }
            out.writeString(1, pushToken);
        }
    }


    @Override public final void describeTo(TextBuilder b, ThemeVariant style) {
        b.append("UpdatePushTokenRequest{");
        if(style.hasDefault()) {
            b.append("..}");
            return;
        }
        // pushToken is passed to redactText with 2, where the other text fields in these messages
        // pass 1.
        new k4_2(3, b, style).h(1, "pushToken*", Redaction.redactText(2, pushToken));
        b.append("}");
    }

    @Override public final String toString() {
        TextBuilder b = new TextBuilder();
        describeTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
