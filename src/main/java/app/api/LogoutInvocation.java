/*
 * Wire message with type id 133 that carries a required logout type as an integer code in field 2.
 * It can be built empty and then filled by readField, or built with a type for sending. writeTo
 * writes the type id, then the type's code, and throws when the type is null. appendTo prints the
 * type according to slot 2 of the variant.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import printing.PrintHelper;

public final class LogoutInvocation implements Message2 {

    public LogoutType logoutType;

    public LogoutInvocation() {
    }

    public LogoutInvocation(LogoutType logoutType) {
        this.logoutType = logoutType;
    }

    @Override
    public final int getId() {
        return 133;
    }

    @Override
    public final boolean hasRequired() {
        return logoutType != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController base, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        int j = reader.readInt();
        // Codes 1, 2 and 3 map to EXIT, CLOSE_SESSION and CLOSE_AUTH. Any other code leaves
        // logoutType null, so hasRequired then fails even though the field was consumed.
        logoutType = j != 1 ? j != 2 ? j != 3 ? null : LogoutType.CLOSE_AUTH : LogoutType.CLOSE_SESSION : LogoutType.EXIT;
        return true;
    }

    @Override
    public final void writeTo(MessageWriter msgWr, boolean wrGroup, Class msgClass) throws IOException {
        if (msgClass != null && !msgClass.equals(LogoutInvocation.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(LogoutInvocation.class), " does not extends ", String.valueOf(msgClass)));
        }
        msgWr.writeEnum(1, 133);
        if (msgClass == null || msgClass.equals(LogoutInvocation.class)) {
            msgClass = null;
        }
        if (msgClass == null) {
            if (logoutType == null) {
                throw new RequiredFieldException("LogoutInvocation", "logoutType");
            }
            // Writes the enum's own code field, so the value sent depends on the codes that
            // LogoutType defines.
            msgWr.writeInt32(2, logoutType.code);
        }
    }

    @Override
    public final void appendTo(TextBuilder b, ThemeVariant variant) {
        b.append("LogoutInvocation{");
        if (variant.hasDefault()) {
            b.append("..}");
            return;
        }
        Object redacted = Redaction.redactValue(1, logoutType);
        Theme opt = variant.getSlot(2);
        // Nothing is printed for the field when slot 2 is enabled. Otherwise the name is appended,
        // and when PrintHelper.appendName returns true the value is hidden as "{..}".
        if (!opt.isEnabled()) {
            if (PrintHelper.appendName(b.buffer, "logoutType*", b, "=", opt)) {
                b.append("{..}");
            } else {
                b.appendValue(redacted);
            }
        }
        b.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
