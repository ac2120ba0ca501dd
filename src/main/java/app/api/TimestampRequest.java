/*
 * Holds two required strings, date and timeZone, as message 51 under fields 2 and 3. parseField
 * fills one string per call. writeTo writes the id and then both strings in order. appendFields
 * renders them through redactText for toString.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

/** TimestampRequest: 51 */
public final class TimestampRequest implements Message2 {

    /*
        Types detected:
        2: date* = string
        3: timeZone* = string
    */

    public String date;
    public String timeZone;

    @Override
    public final boolean isInitialized() {
        // Both strings must be non-null; an empty string still counts as set.
        return this.date != null && this.timeZone != null;
    }

    @Override
    public final int getId() {
        return 51;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int fieldNumber)
            throws IOException {
        // Field 2 sets date and field 3 sets timeZone. Other numbers return false, and a repeated
        // number overwrites the earlier value.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            this.timeZone = messageReader.readString();
        } else {
            this.date = messageReader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter s, boolean forRecord, Class superMessage)
            throws IOException {
        // Only null or this exact class is accepted; any other expected type throws before
        // anything is written.
        if (superMessage != null && !superMessage.equals(TimestampRequest.class)) {
            throw new RuntimeException(
                    UtilsKt.concatThreeStrings(
                            String.valueOf(TimestampRequest.class),
                            " does not extends ",
                            String.valueOf(superMessage)));
        }
        s.writeInt(1, 51);
        if (superMessage != null && superMessage.equals(TimestampRequest.class)) {
            superMessage = null;
        }
        if (superMessage != null) {
            return;
        }
        // date is written before timeZone is checked, so a missing timeZone throws with the id and
        // field 2 already written.
        String dateValue = this.date;
        if (dateValue == null) {
            throw new RequiredFieldException("TimestampRequest", "date");
        }
        s.writeString(2, dateValue);
        String timeZoneValue = this.timeZone;
        if (timeZoneValue == null) {
            throw new RequiredFieldException("TimestampRequest", "timeZone");
        }
        s.writeString(3, timeZoneValue);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("TimestampRequest{");
        // A default variant prints only TimestampRequest{..} and skips both fields.
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.h(2, "date*", Redaction.redactText(1, this.date));
        fieldAppender.h(3, "timeZone*", Redaction.redactText(1, this.timeZone));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
