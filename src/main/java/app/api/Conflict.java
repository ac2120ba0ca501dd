/*
 * Holds a company name and a profile type, both required strings under tags 2 and 3, with the
 * usual read, write and print paths. isInitialized and writeTo enforce the same two requirements.
 * writeTo emits type id 179 under tag 1, then companyName, then profileType, and throws
 * RequiredFieldException at the first null. Any target class other than null or Conflict is
 * refused with a RuntimeException.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class Conflict implements Message {

    public String companyName;
    public String profileType;


    @Override
    public final int getId() {
        return 179;
    }

    @Override
    public final boolean isInitialized() {
        if (this.companyName == null || this.profileType == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            if (tag != 3) {
                // Tags other than 2 and 3 return false and change nothing.
                return false;
            }
            this.profileType = reader.readString();
        } else {
            this.companyName = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(Conflict.class)) {
            writer.writeInt(1, 179);
            if (cls == null || cls.equals(Conflict.class)) {
                cls = null;
            }
            if (cls == null) {
                // If companyName is non-null but profileType is null, tags 1 and 2 are already
                // written when the exception for profileType is thrown.
                String companyNameValue = this.companyName;
                if (companyNameValue != null) {
                    writer.writeString(2, companyNameValue);
                    String profileTypeValue = this.profileType;
                    if (profileTypeValue != null) {
                        writer.writeString(3, profileTypeValue);
                        return;
                    }
                    throw new RequiredFieldException("Conflict", "profileType");
                }
                throw new RequiredFieldException("Conflict", "companyName");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(Conflict.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("Conflict{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        // Both labels carry "*" because isInitialized requires both fields; each value passes
        // through redactText at level 1.
        k4_2 fieldAppender = new k4_2(3, builder, themeVariant);
        fieldAppender.h(2, "companyName*", Redaction.redactText(1, this.companyName));
        fieldAppender.h(3, "profileType*", Redaction.redactText(1, this.profileType));
        builder.append("}");
    }

    @Override
    public final String toString() {
        // toString renders with ThemeVariant.STYLE_PRIMARY, so its output depends on that
        // variant's hasDefault result and its slots.
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
