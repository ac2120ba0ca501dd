/*
 * Carries a single required integer offset as message 1974. The offset is read from tag 3, written
 * after the type id, and printed through a slot check instead of a shared appender.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ClientNotificationsRequest implements Message2 {
    public Integer offset;

    @Override
    public final int getId() {
        return 1974;
    }

    @Override
    public final boolean isInitialized() {
        // offset is boxed so that null can mean unset. writeTo throws RequiredFieldException in
        // exactly that case.
        return this.offset != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController context, int i) throws IOException {
        // Only tag 3 belongs to this message. Any other tag returns false for the caller to
        // handle, and a repeated tag 3 overwrites the earlier value.
        if (i != 3) {
            return false;
        }
        this.offset = Integer.valueOf(messageReader.readInt());
        return true;
    }

    @Override
    public final void writeTo(MessageWriter codedOutput, boolean parcel, Class onSense) throws IOException {
        if (onSense == null || onSense.equals(ClientNotificationsRequest.class)) {
            codedOutput.writeEnum(1, 1974);
            if (onSense == null || onSense.equals(ClientNotificationsRequest.class)) {
                onSense = null;
            }
            if (onSense == null) {
                Integer num = this.offset;
                if (num != null) {
                    // The integer is written with writeEnum under tag 3, and mergeFrom reads the
                    // same tag back with readInt.
                    codedOutput.writeEnum(3, num);
                    return;
                }
                throw new RequiredFieldException("ClientNotificationsRequest", "offset");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ClientNotificationsRequest.class), " does not extends ", String.valueOf(onSense)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant printMode) {
        builder.append("ClientNotificationsRequest{");
        if (printMode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        Object redactValue = Redaction.redactValue(1, this.offset);
        // Slot 3 matches the offset tag. The field is printed only when the slot's isEnabled is
        // false, and when appendName returns true the value is replaced by "{..}".
        Theme slot = printMode.getSlot(3);
        if (!slot.isEnabled()) {
            if (PrintHelper.appendName(builder.indent, "offset*", builder, "=", slot)) {
                builder.append("{..}");
            } else {
                builder.appendValue(redactValue);
            }
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
