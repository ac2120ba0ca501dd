/*
 * Carries a single required enable flag in field 2 as message type 516. mergeFieldFrom reads only
 * that field, isInitialized checks that it is set, and writeTo throws RequiredFieldException when
 * it is null. appendFields builds the text form by hand, through PrintHelper and the theme slot
 * for field 2, instead of through a joiner object.
 */
package app.api;

import app.ui.base.BaseViewController;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ViewRadarMessage implements Message {
    /**
     * Boxed so that null marks the flag as unset; false is a set value and is still written.
     */
    public Boolean enable;

    @Override
    public final int getId() {
        return 516;
    }

    @Override
    public final boolean isInitialized() {
        return this.enable != null;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader messageReader, BaseViewController fieldGetter, int fieldNumber) throws IOException {
        // Every number except 2 returns false.
        if (fieldNumber != 2) {
            return false;
        }
        this.enable = messageReader.readBool();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean includeDelta, Class messageType) throws IOException {
        if (messageType == null || messageType.equals(ViewRadarMessage.class)) {
            out.writeEnum(1, 516);
            Class messageType2 = (messageType != null && messageType.equals(ViewRadarMessage.class)) ? null : messageType;
            if (messageType2 == null) {
                Boolean bool = this.enable;
                // The type id is already written when a null flag makes this throw.
                if (bool != null) {
                    out.writeBool(2, bool.booleanValue());
                    return;
                }
                throw new RequiredFieldException("ViewRadarMessage", "enable");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(ViewRadarMessage.class), " does not extends ", String.valueOf(messageType)));
    }

    @Override
    public final void appendFields(TextBuilder result, ThemeVariant nextWriter) {
        result.append("ViewRadarMessage{");
        if (!nextWriter.hasDefault()) {
            // The value is redacted at level 1 first, and the theme is fetched from the slot for
            // field number 2. Nothing about the field is appended when that slot reports
            // isEnabled.
            Object tmp = Redaction.redactValue(1, this.enable);
            Theme writer = nextWriter.getSlot(2);
            if (!writer.isEnabled()) {
                // A true result from appendAssignment selects the "{..}" placeholder; on false,
                // the redacted value is appended instead.
                if (PrintHelper.appendAssignment(result.buffer, "enable*", result, "=", writer)) {
                    result.append("{..}");
                } else {
                    result.appendObject(tmp);
                }
            }
        } else {
            result.append("..");
        }
        result.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
