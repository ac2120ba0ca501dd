/*
 * Holds a profile identifier, a company identifier and a name, all three required, and converts
 * them between a MessageReader, a MessageWriter and text. mergeFrom fills one field per call and
 * isInitialized reports whether all three arrived. writeTo emits id 155 followed by fields 4, 5
 * and 6, throwing on the first one that is missing.
 */
package app.api;

import app.model3.Identifier;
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

public final class ProfileAndCompany implements Message2 {
    public Identifier profileId;
    public Identifier companyId;
    public String name;

    /**
     * 155 must match the value writeTo emits first.
     */
    @Override
    public final int getId() {
        return 155;
    }

    @Override
    public final boolean isInitialized() {
        // False as soon as any of the three is null; there are no optional fields to ignore.
        if (this.profileId == null || this.companyId == null || this.name == null) {
            return false;
        }
        return true;
    }

    /**
     * Field numbers start at 4 here, so 1 to 3 and anything above 6 return false and leave the
     * field unconsumed. A repeated field replaces the earlier value.
     */
    @Override
    public final boolean mergeFrom(MessageReader in, BaseViewController registry, int fieldNumber) throws IOException {
        boolean handled = true;
        switch (fieldNumber) {
            case 4:
                this.profileId = (Identifier) in.readMessage(registry);
                break;
            case 5:
                this.companyId = (Identifier) in.readMessage(registry);
                break;
            case 6:
                this.name = in.readString();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean writeClassName, Class clazz) throws IOException {
        // Only null or ProfileAndCompany.class is accepted, and the latter is then treated as
        // null.
        if (clazz != null && !clazz.equals(ProfileAndCompany.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(ProfileAndCompany.class), " does not extends ", String.valueOf(clazz)));
        }
        if (clazz == null || clazz.equals(ProfileAndCompany.class)) {
            if (clazz != null && clazz.equals(ProfileAndCompany.class)) {
                clazz = null;
            }
            out.writeEnum(1, 155);
            if (clazz == null) {
                if (this.profileId != null) {
                    Class profileIdClass = Identifier.class;
                    // With writeClassName false, nested identifiers are written with a null class.
                    if (!writeClassName) {
                        profileIdClass = null;
                    }
                    out.writeGroup(4, writeClassName, profileIdClass, this.profileId);
                    if (this.companyId != null) {
                        Class companyIdClass = Identifier.class;
                        if (!writeClassName) {
                            companyIdClass = null;
                        }
                        out.writeGroup(5, writeClassName, companyIdClass, this.companyId);
                        if (this.name != null) {
                            out.writeString(6, this.name);
                            return;
                        }
                        // Thrown after the id, profileId and companyId have already been written,
                        // so out holds a partial message.
                        throw new RequiredFieldException("ProfileAndCompany", "name");
                    }
                    throw new RequiredFieldException("ProfileAndCompany", "companyId");
                }
                throw new RequiredFieldException("ProfileAndCompany", "profileId");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder sb, ThemeVariant output) {
        sb.append("ProfileAndCompany{");
        // When hasDefault reports true, only "ProfileAndCompany{..}" is produced.
        if (output.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, sb, output);
        // All three labels carry an asterisk, matching the three checks in isInitialized; the name
        // goes through redactText while the identifiers go through digestMessage.
        appender.d(4, "profileId*", Redaction.digestMessage(this.profileId, 1));
        appender.d(5, "companyId*", Redaction.digestMessage(this.companyId, 1));
        appender.h(6, "name*", Redaction.redactText(1, this.name));
        sb.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
