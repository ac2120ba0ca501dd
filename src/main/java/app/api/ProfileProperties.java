/*
 * Profile settings message with three optional fields: a sign-in flag, an emergency phone and a
 * sign-in timestamp. The class is not final, and writeTo hands field output to writeFields so the
 * fields can also be written without the id. Default values are skipped on write, and
 * isInitialized always reports true.
 */
package app.api;

import printing.PrintHelper;
import text.TextBuilder;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import java.io.IOException;

public class ProfileProperties implements Message2 {

    public boolean firstSignInCompleted;
    public String emergencyPhone;
    /**
     * Zero stands for unset, since writeFields skips the value 0.
     */
    public long firstSignInCompletedAt;

    // Writes the fields of this class only, without the message id.
    public void writeFields(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(ProfileProperties.class)) {
            // Passing this class itself is treated as null so the fields are written; any other
            // class writes nothing here, with no exception.
            if (cls != null && cls.equals(ProfileProperties.class)) {
                cls = null;
            }
            if (cls == null) {
                // false, null and 0 are not written, so decoding such output leaves those fields
                // at their defaults.
                if (this.firstSignInCompleted) {
                    viewDelegate.writeBool(1, this.firstSignInCompleted);
                }
                String str = this.emergencyPhone;
                if (str != null) {
                    viewDelegate.writeString(5, str);
                }
                long completedAt = this.firstSignInCompletedAt;
                if (completedAt != 0) {
                    viewDelegate.writeInt64(6, completedAt);
                }
            }
        }
    }

    @Override
    public int getId() {
        return 162;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int i) throws IOException {
        // Field numbers 1, 5 and 6 are read; 2 to 4 and any others return false.
        if (i == 1) {
            this.firstSignInCompleted = reader.readBool();
            return true;
        } else if (i == 5) {
            this.emergencyPhone = reader.readString();
            return true;
        } else if (i != 6) {
            return false;
        } else {
            this.firstSignInCompletedAt = reader.readInt64();
            return true;
        }
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(ProfileProperties.class)) {
            // The id goes out before writeFields, which then checks the class again.
            viewDelegate.writeEnum(1, 162);
            writeFields(viewDelegate, isNewVersion, cls);
            return;
        }
        // Uses getClass() so the message names the runtime class, which for a subclass differs
        // from ProfileProperties.
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(((Object) getClass())), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("ProfileProperties{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, theme);
        PrintHelper.appendBoolean(this.firstSignInCompleted, 1, appender, 1, "firstSingInCompleted");
        appender.h(5, "emergencyPhone", Redaction.redactText(1, this.emergencyPhone));
        appender.f("firstSignInCompletedAt", 6, Redaction.redactValue(1, this.firstSignInCompletedAt));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
