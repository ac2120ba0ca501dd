/*
 * Message with id 1517 that carries one optional url string under field 1. isInitialized is always
 * true. parseField stores the string read from field 1. writeTo writes the id and then the url,
 * only when the url is set. appendFields prints the url through Redaction.redactText, and toString
 * uses it with ThemeVariant.STYLE_PRIMARY.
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
import protocol.support.Redaction;
import text.TextBuilder;

@SuppressWarnings("ALL")
public final class CustomIntegration implements Message2 {
    public String url;

    @Override
    public final int getId() {
        return 1517;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController recyclable, int i) throws IOException {
        // Field 1 is the only field number this message reads; others return false.
        if (i != 1) {
            return false;
        }
        this.url = messageReader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        Class cls2 = (cls == null || cls.equals(CustomIntegration.class)) ? null : cls;
        if (cls2 != null) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CustomIntegration.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 1517);
        if (cls2 == null) {
            String str = this.url;
            // A null url is simply not written, so reading the result back leaves url null again.
            if (str != null) {
                viewDelegate.writeString(1, str);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("CustomIntegration{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The url is passed through Redaction.redactText with argument 1 before it is printed
        // under slot 1.
        new k4_2(3, textBuilder, themeVariant).h(1, "url", Redaction.redactText(1, this.url));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
