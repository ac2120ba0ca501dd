/*
 * Request message holding one required token string as field 1. mergeFrom stores the string,
 * writeTo emits the id and then the token, and appendTo prints a redacted form of it.
 */
package app.api;

import text.TextBuilder;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import java.io.IOException;

public final class AuthenticateRequest implements Message2 {

    public String token;

    public AuthenticateRequest() {
    }

    @Override
    public int getId() {
        return 140;
    }

    @Override
    public boolean isInitialized() {
        return this.token != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int i) throws IOException {
        if (i != 1) {
            return false;
        }
        // A repeated field 1 replaces the earlier token.
        this.token = reader.readString();
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(AuthenticateRequest.class)) {
            Class<AuthenticateRequest> ownClass = AuthenticateRequest.class;
            // Treats this class like null so the token is written; any unmatched class falls
            // through to the exception below.
            if (cls != null && cls.equals(ownClass)) {
                cls = null;
            }
            viewDelegate.writeEnum(1, getId());
            if (cls == null) {
                String str = this.token;
                if (str != null) {
                    viewDelegate.writeString(1, str);
                    return;
                }
                // A null token fails the write after the message id was already written;
                // isInitialized reports the same condition beforehand.
                throw new RequiredFieldException("AuthenticateRequest", "token");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AuthenticateRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("AuthenticateRequest{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        // The token passes through Redaction.redactText with argument 2 before being appended as
        // token*, where the other texts in these messages use 1.
        new k4_2(3, builder, theme).h(1, "token*", Redaction.redactText(2, this.token));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
