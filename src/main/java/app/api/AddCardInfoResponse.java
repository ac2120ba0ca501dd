/*
 * Message with id 648 that carries a list of AddCardInfo entries in repeated field 2. Reading
 * appends one entry per occurrence of field 2. Writing emits the id followed by each entry as a
 * group, and appendFields and toString render the list for display. It has no required fields, so
 * an empty or absent list is valid.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class AddCardInfoResponse implements Message2 {
    /**
     * Null until the first field 2 arrives, and still null after reading a message with no
     * entries; both writeTo and appendFields accept that.
     */
    public ArrayList addCardInfos;

    public AddCardInfoResponse() {
    }

    @Override
    public final int getId() {
        return 648;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController context, int fieldNumber) throws IOException {
        // Any other field number returns false and leaves the object unchanged.
        if (fieldNumber != 2) {
            return false;
        }
        if (this.addCardInfos == null) {
            this.addCardInfos = new ArrayList();
        }
        this.addCardInfos.add((AddCardInfo) reader.readMessage(context));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean withPrefixes, Class requestedClass) throws IOException {
        // A non-null requestedClass must be exactly this class; any other class throws before
        // anything is written.
        if (requestedClass != null && !requestedClass.equals(AddCardInfoResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AddCardInfoResponse.class), " does not extends ", String.valueOf(requestedClass)));
        }
        delegate.writeEnum(1, 648);
        Class classForGroup = null;
        if (!(requestedClass != null && requestedClass.equals(AddCardInfoResponse.class))) {
            classForGroup = requestedClass;
        }
        if (classForGroup != null) {
            return;
        }
        ArrayList arrayList = this.addCardInfos;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // The class argument here is null whatever withPrefixes is; entries are written in
                // list order, one group per element.
                delegate.writeGroup(2, withPrefixes, null, (AddCardInfo) this.addCardInfos.get(i));
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("AddCardInfoResponse{");
        // When the theme has a default, only AddCardInfoResponse{..} is produced and the list is
        // not printed.
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        new k4_2(3, textBuilder, theme).e("addCardInfos", Redaction.redactMessages(this.addCardInfos), 2);
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
