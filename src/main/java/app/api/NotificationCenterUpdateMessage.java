/*
 * Carries one required flag telling whether unread notifications exist, under tag 1 with type id
 * 1979. writeTo writes the type id and the flag, throws RequiredFieldException when the flag is
 * null, and refuses any target class other than null or this class. appendFields prints the flag
 * by hand through the theme slot rather than through a field appender.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class NotificationCenterUpdateMessage implements Message {

    public Boolean hasUnreadMessages;


    @Override
    public final int getId() {
        return 1979;
    }

    @Override
    public final boolean isInitialized() {
        if (this.hasUnreadMessages == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 1) {
            return false;
        }
        this.hasUnreadMessages = reader.readBoolean();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        // A root message has no parent writer, so any other class causes a RuntimeException.
        if (cls == null || cls.equals(NotificationCenterUpdateMessage.class)) {
            writer.writeInt(1, 1979);
            if (cls == null || cls.equals(NotificationCenterUpdateMessage.class)) {
                cls = null;
            }
            if (cls == null) {
                Boolean unread = this.hasUnreadMessages;
                if (unread != null) {
                    writer.writeBoolean(1, unread);
                    return;
                }
                throw new RequiredFieldException("NotificationCenterUpdateMessage", "hasUnreadMessages");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(NotificationCenterUpdateMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("NotificationCenterUpdateMessage{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        // Slot 1 matches the field's tag. When the slot reports isEnabled, the field is left out
        // entirely and the output is "NotificationCenterUpdateMessage{}".
        Object redactValue = Redaction.redactValue(1, this.hasUnreadMessages);
        Theme slot = themeVariant.getSlot(1);
        if (!slot.isEnabled()) {
            // appendLabel receives the starred label and "="; a true result prints "{..}" in place
            // of the value, and false prints the redacted value.
            if (PrintHelper.appendLabel(builder.buffer, "hasUnreadMessages*", builder, "=", slot)) {
                builder.append("{..}");
            } else {
                builder.appendValue(redactValue);
            }
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
