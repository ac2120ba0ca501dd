/*
 * Request with type id 520 that carries one required phone number string under tag 2. readField
 * stores the number. write emits the type id and then the number, or throws RequiredFieldException
 * when it is null. print passes the number through Redaction.redactText before appending it.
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

public final class SearchPassengerRequest implements Message2 {
    public String phoneNumber;

    @Override // message.Message2
    public final int getId() {
        return 520;
    }

    @Override // message.Message2
    public final boolean isInitialized() {
        // Any non-null string passes, including an empty one; the number's format is not checked.
        return this.phoneNumber != null;
    }

    @Override // message.Message2
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Tags other than 2 return false and leave phoneNumber untouched. A second tag 2 replaces
        // the first.
        if (i != 2) {
            return false;
        }
        this.phoneNumber = messageReader.readString();
        return true;
    }

    @Override // message.Message2
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // A class other than null or SearchPassengerRequest makes write throw the RuntimeException
        // below instead of writing anything.
        if (cls == null || cls.equals(SearchPassengerRequest.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 520);
            if (cls != null) {
                return;
            }
            String str = this.phoneNumber;
            if (str == null) {
                throw new RequiredFieldException("SearchPassengerRequest", "phoneNumber");
            }
            viewDelegate.writeString(2, str);
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(SearchPassengerRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message2
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("SearchPassengerRequest{");
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The phone number is never appended directly; it passes through Redaction.redactText
        // first. The asterisk marks it as required.
        new k4_2(3, textBuilder, theme).h(2, "phoneNumber*", Redaction.redactText(2, this.phoneNumber));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
