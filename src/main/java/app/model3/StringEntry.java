/*
 * Message type 764 holding one required key/value pair of strings, used as the element type by
 * LocalizedString and StringEntryCollection. Reading sets the key from field 2 and the value from
 * field 3. writeTo writes the id, then the key, then the value, and throws RequiredFieldException
 * for the first one that is null.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import app.theme.model.ThemeVariant;

import java.io.IOException;

public final class StringEntry
implements message.Message2 {
    public String key;
    public String value;

    /**
     * Either argument may be null here. A null is caught only when the pair is written or checked
     * by isInitialized.
     */
    public StringEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public StringEntry() {
    }

    @Override
    public final void appendFields(text.TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("StringEntry{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, themeVariant);
        appender.h(2, "key*", Redaction.redactText(1, this.key));
        appender.h(3, "value*", Redaction.redactText(1, this.value));
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 764;
    }

    @Override
    public final boolean isInitialized() {
        // Both strings must be non-null; an empty string still counts as present.
        if (this.key != null && this.value != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean mergeFrom(message.MessageReader messageReader, app.ui.base.BaseViewController registry, int fieldNumber) throws IOException {
        // If a field number repeats, the later value overwrites the earlier one, so the last key
        // or value read wins.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            this.value = messageReader.readString();
            return true;
        }
        this.key = messageReader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class type) throws IOException {
        // Only null or this class is accepted; any other type fails with a RuntimeException that
        // names both classes.
        if (type != null && !type.equals(StringEntry.class)) {
            throw new RuntimeException(app.util.UtilsKt.concat(String.valueOf(StringEntry.class), " does not extends ", String.valueOf(type)));
        }
        writer.writeEnum(1, 764);
        if ((type != null && type.equals(StringEntry.class) ? null : type) == null) {
            String key = this.key;
            // The key is written before the value is checked, so a null value throws after field 2
            // is already written.
            if (key != null) {
                writer.writeString(2, key);
                String value = this.value;
                if (value != null) {
                    writer.writeString(3, value);
                    return;
                }
                throw new message.RequiredFieldException("StringEntry", "value");
            }
            throw new message.RequiredFieldException("StringEntry", "key");
        }
    }

    @Override
    public final String toString() {
        text.TextBuilder textBuilder = new text.TextBuilder();
        appendFields(textBuilder, ThemeVariant.DEFAULT);
        return textBuilder.toString();
    }
}
