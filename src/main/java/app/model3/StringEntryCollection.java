/*
 * Message type 166 holding a repeated list of StringEntry pairs in field 2, printed as entries.
 * Each read of field 2 appends one entry, and the list is created on first use. writeTo writes the
 * id and then each entry as a group, in list order. The structure matches LocalizedString, and
 * only the id and printed name differ.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import app.theme.model.ThemeVariant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class StringEntryCollection
implements message.Message2 {
    /**
     * A raw list of StringEntry. It stays null until the first entry is read, and when writing,
     * null is treated like an empty list.
     */
    public ArrayList entries;

    @Override
    public final void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("StringEntryCollection{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        new k4_2(3, textBuilder, themeVariant).e("entries", Redaction.redactMessages(this.entries), 2);
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 166;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so even a null list counts as complete.
        return true;
    }

    @Override
    public final boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        // The list is created on the first field 2 only, so a collection with no entries keeps it
        // null.
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
        // Duplicate entries are kept; each read appends, and nothing replaces an earlier entry.
        this.entries.add((StringEntry)messageReader.readMessage(registry));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class type) throws IOException {
        // Only null or this class is accepted; any other type fails with a RuntimeException that
        // names both classes.
        if (type != null && !type.equals(StringEntryCollection.class)) {
            throw new RuntimeException(app.util.UtilsKt.concat(String.valueOf(StringEntryCollection.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeEnum(1, 166);
        if ((type != null && type.equals(StringEntryCollection.class) ? null : type) == null) {
            ArrayList entries = this.entries;
            if (entries != null) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    // When withType is true, StringEntry.class is passed with each group; when it
                    // is false, null is passed as the class.
                    writer.writeGroup(2, withType, withType ? StringEntry.class : null, (StringEntry)iterator.next());
                }
            }
        }
    }

    @Override
    public final String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
