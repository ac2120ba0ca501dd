/*
 * Holds one search's id and the drivers found for it: mergeFrom fills the fields one wire field at
 * a time, writeTo writes the type id and then the set fields under the same numbers, and
 * appendFields prints them, redacted, for logs.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Drivers found for a search, type id 632: fields 2 searchId and 3 foundDrivers as RideProcessor's
 * field table lists them.
 */
public final class FoundDriversMessage implements Message2 {

    public Identifier searchId;
    public ArrayList<FoundDriver> foundDrivers;

    @Override
    public int getId() {
        return 632;
    }

    @Override
    public boolean isInitialized() {
        // No field is required, so a message with neither field set still counts as complete.
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                // A repeated field 2 replaces the earlier id, so the last one read wins.
                searchId = (Identifier) reader.readMessage(registry);
                return true;
            case 3:
                if (foundDrivers == null) {
                    // The list is made only when the first driver arrives, so without any field 3
                    // it stays null rather than empty.
                    foundDrivers = new ArrayList<>();
                }
                foundDrivers.add((FoundDriver) reader.readMessage(registry));
                return true;
            default:
                // Any other field number returns false and is left to the caller, not stored.
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        // Only a null class or this class is accepted; any other class throws before anything is
        // written.
        if (leafClass != null && !leafClass.equals(FoundDriversMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FoundDriversMessage.class), " does not extends ", String.valueOf(leafClass)));
        }
        writer.writeEnum(1, 632);
        if (searchId != null) {
            writer.writeGroup(2, typed, typed ? Identifier.class : null, searchId);
        }
        if (foundDrivers != null) {
            // Each driver goes out as its own field-3 group in list order, so a reader that
            // appends them rebuilds the same list.
            for (FoundDriver item : foundDrivers) {
                writer.writeGroup(3, typed, typed ? FoundDriver.class : null, item);
            }
        }
    }

    @Override
    public void appendFields(TextBuilder builder, ThemeVariant theme) {
        builder.append("FoundDriversMessage{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, theme);
        appender.d(2, "searchId", Redaction.redactMessage(searchId));
        appender.e("foundDrivers", Redaction.redactMessages(foundDrivers), 3);
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
