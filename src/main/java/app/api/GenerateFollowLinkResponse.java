/*
 * Response message with type id 1076 that holds one required string, link, under tag 2. readField
 * stores the link. write emits the type id and then the link, or throws RequiredFieldException if
 * the link is null. print and toString show the link through Redaction.redactText.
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
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class GenerateFollowLinkResponse implements Message2 {
    public String link = null;

    @Override // message.Message2
    public final int getId() {
        return 1076;
    }

    @Override // message.Message2
    public final boolean isInitialized() {
        // An empty string still counts as initialized; only null fails.
        return this.link != null;
    }

    @Override // message.Message2
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Only tag 2 is recognised; every other tag returns false.
        if (i != 2) {
            return false;
        }
        this.link = messageReader.readString();
        return true;
    }

    @Override // message.Message2
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(GenerateFollowLinkResponse.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 1076);
            if (cls != null) {
                return;
            }
            String str = this.link;
            // The check runs after the type id has been written, so a null link throws with the id
            // already in the writer.
            if (str == null) {
                throw new RequiredFieldException("GenerateFollowLinkResponse", "link");
            }
            viewDelegate.writeString(2, str);
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(GenerateFollowLinkResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message2
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("GenerateFollowLinkResponse{");
        // A default theme hides the link entirely and prints only the class name and '..'.
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        new k4_2(3, textBuilder, theme).h(2, "link*", Redaction.redactText(1, this.link));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
