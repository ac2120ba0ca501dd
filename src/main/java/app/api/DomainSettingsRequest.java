/*
 * Requests the settings of one domain as message type 998, carrying only domainName in field 2,
 * which is required. readField stores the name. write emits the type id and then the name, or
 * throws RequiredFieldException. appendTo prints the name redacted, and toString uses that text.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DomainSettingsRequest implements Message {
    public String domainName;

    @Override
    public final int getId() {
        return 998;
    }

    @Override
    public final boolean isComplete() {
        // Complete once domainName is set, even to an empty string.
        return this.domainName != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        this.domainName = messageReader.readString();
        return true;
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Only null or this class is accepted as the target. The error text is built from both
        // class names.
        if (cls != null && !cls.equals(DomainSettingsRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DomainSettingsRequest.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 998);
        if (cls != null && cls.equals(DomainSettingsRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            String str = this.domainName;
            if (str != null) {
                viewDelegate.writeString(2, str);
                return;
            }
            // Reached when domainName is null, after the type id has been written.
            throw new RequiredFieldException("DomainSettingsRequest", "domainName");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("DomainSettingsRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The appender is used once here, for the single required field.
        new k4_2(3, textBuilder, themeVariant).h(2, "domainName*", Redaction.redactText(1, this.domainName));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
