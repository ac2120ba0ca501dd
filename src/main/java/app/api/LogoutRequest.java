/*
 * Logout request, id 143, with an optional auth permit identifier in field 1 and an optional
 * session identifier in field 2. Both are read as messages, written as groups only when present,
 * and digested before printing. Since nothing is required, an empty request is valid.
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
import protocol.support.Redaction;
import text.TextBuilder;

public final class LogoutRequest implements Message2 {
    public Identifier authPermitId;
    public Identifier sessionId;

    public LogoutRequest() {
    }

    @Override
    public final int getId() {
        return 143;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Both fields are optional, so this is true even for an empty request.
        return true;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController context, int fieldNumber) throws IOException {
        if (fieldNumber == 1) {
            this.authPermitId = (Identifier) reader.readMessage(context);
            return true;
        } else if (fieldNumber != 2) {
            // Any field other than 1 and 2 returns false and is not consumed.
            return false;
        } else {
            this.sessionId = (Identifier) reader.readMessage(context);
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean withPrefixes, Class requestedClass) throws IOException {
        // A non-null requestedClass must be exactly this class; any other class throws before
        // anything is written.
        if (requestedClass != null && !requestedClass.equals(LogoutRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(LogoutRequest.class), " does not extends ", String.valueOf(requestedClass)));
        }
        delegate.writeEnum(1, 143);
        Class classForGroup = null;
        if (!(requestedClass != null && requestedClass.equals(LogoutRequest.class))) {
            classForGroup = requestedClass;
        }
        if (classForGroup != null) {
            return;
        }
        Identifier permitId = this.authPermitId;
        // Each identifier is written only when set, with the Identifier class hint only when
        // withPrefixes is true.
        if (permitId != null) {
            delegate.writeGroup(1, withPrefixes, withPrefixes ? Identifier.class : null, permitId);
        }
        Identifier session = this.sessionId;
        if (session != null) {
            delegate.writeGroup(2, withPrefixes, withPrefixes ? Identifier.class : null, session);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("LogoutRequest{");
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, theme);
        // The two identifiers are digested with different second arguments: 2 for the permit and 1
        // for the session.
        appender.d(1, "authPermitId", Redaction.digestMessage(this.authPermitId, 2));
        appender.d(2, "sessionId", Redaction.digestMessage(this.sessionId, 1));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
