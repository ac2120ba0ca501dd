/*
 * Message with id 1290 holding an ordered list of DriverLadderLevel entries in repeated field 1.
 * readField appends one level per field 1 occurrence, writeTo emits the id and then each level as
 * a group, and appendFields prints the list. Nothing is required, so an empty ladder is valid.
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

public final class DriverLadder implements Message2 {
    /**
     * Null until the first level is read; the list keeps wire order.
     */
    public ArrayList ladderLevels;

    public DriverLadder() {
    }

    @Override
    public final int getId() {
        return 1290;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController context, int fieldNumber) throws IOException {
        // Any other field number returns false and leaves the object unchanged.
        if (fieldNumber != 1) {
            return false;
        }
        if (this.ladderLevels == null) {
            this.ladderLevels = new ArrayList();
        }
        this.ladderLevels.add((DriverLadderLevel) reader.readMessage(context));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean withPrefixes, Class requestedClass) throws IOException {
        // A non-null requestedClass must be exactly this class; any other class throws before
        // anything is written.
        if (requestedClass != null && !requestedClass.equals(DriverLadder.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverLadder.class), " does not extends ", String.valueOf(requestedClass)));
        }
        delegate.writeEnum(1, 1290);
        Class classForGroup = null;
        if (!(requestedClass != null && requestedClass.equals(DriverLadder.class))) {
            classForGroup = requestedClass;
        }
        if (classForGroup != null) {
            return;
        }
        ArrayList arrayList = this.ladderLevels;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // The DriverLadderLevel class hint is passed only when withPrefixes is true.
                delegate.writeGroup(1, withPrefixes, withPrefixes ? DriverLadderLevel.class : null, (DriverLadderLevel) this.ladderLevels.get(i));
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("DriverLadder{");
        // When the theme has a default, only DriverLadder{..} is produced.
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        new k4_2(3, textBuilder, theme).e("ladderLevels", Redaction.redactMessages(this.ladderLevels), 1);
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
