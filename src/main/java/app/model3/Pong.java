/*
 * Reply message with id 7 holding two required long values, pingTime under tag 2 and time under
 * tag 3. writeTo writes the id and then both values in tag order, and parseField reads them back
 * one tag at a time. appendTo prints them with the asterisk these classes put on fields that
 * isInitialized checks.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class Pong implements Message2 {
    public Long pingTime;
    public Long time;

    @Override // message.Message2
    public int getId() {
        return 7;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        // Both values must be present, so an empty Pong is not initialized until both tags are
        // parsed.
        return this.pingTime != null && this.time != null;
    }

    @Override // message.Message2
    public boolean parseField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i == 2) {
            this.pingTime = Long.valueOf(messageReader.readLong());
            return true;
        } else if (i != 3) {
            return false;
        } else {
            this.time = Long.valueOf(messageReader.readLong());
            return true;
        }
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || Pong.class.equals(cls)) {
            viewDelegate.writeEnum(1, 7);
            // Since cls is null or Pong at this point, the normalized value is null and both
            // values are written.
            if (((cls == null || !cls.equals(Pong.class)) ? cls : null) == null) {
                if (this.pingTime != null) {
                    viewDelegate.writeInt64(2, this.pingTime);
                } else {
                    // Missing values throw RequiredFieldException; if only time is missing, the id
                    // and pingTime have already gone to viewDelegate.
                    throw new RequiredFieldException("Pong", "pingTime");
                }
            } else {
                return;
            }
        } else {
            // Pong has no parent message, so any other target class is rejected.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Pong.class), " does not extends ", String.valueOf(cls)));
        }
        if (this.time != null) {
            viewDelegate.writeInt64(3, this.time);
        } else {
            throw new RequiredFieldException("Pong", "time");
        }
    }

    @Override // message.Message2
    public void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("Pong{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // Each value goes through Redaction.redactValue at level 1 before printing.
        fieldAppender.f("pingTime*", 2, Redaction.redactValue(1, this.pingTime));
        fieldAppender.f("time*", 3, Redaction.redactValue(1, this.time));
        textBuilder.append("}");
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
