/*
 * Carries a notification identifier paired with a ReadState action, read field by field and
 * written back with message id 1977. A reader calls readField once per incoming field number:
 * field 1 is a nested Identifier and field 2 an int mapped to a ReadState, while other numbers are
 * left unconsumed. serialize checks both fields in order and throws RequiredFieldException on the
 * first missing one. appendTo renders a text form that toString reuses.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ClientUpdateNotificationAction implements Message {

    public ClientUpdateNotificationAction() {
    }

    /**
     * Stores both values as given with no null check, so isInitialized and serialize are where a
     * missing value shows up.
     */
    public ClientUpdateNotificationAction(Identifier notificationId, ReadState actionType) {
        this.notificationId = notificationId;
        this.actionType = actionType;
    }

    @Override
    public final int getId()
    {
        return 1977;
    }

    
    public Identifier notificationId;
    public ReadState actionType;

    @Override
    public final boolean isInitialized() {
        return this.notificationId != null && this.actionType != null;
    }

    /**
     * Unknown field numbers return false so the caller knows the field was not consumed; a
     * repeated field number overwrites the earlier value.
     */
    @Override
    public final boolean readField(MessageReader field_reader, BaseViewController reader, int field_number) throws IOException {
        switch (field_number) {
            case 1: {
                this.notificationId = (Identifier)field_reader.readMessage(reader);
                return true;
            }
            case 2: {
                switch (field_reader.readInt32()) {
                    case 0: {
                        this.actionType = ReadState.READ;
                        break;
                    }
                    case 1: {
                        this.actionType = ReadState.ARCHIVE;
                        break;
                    }
                    // Any number other than 0 or 1, for example 5, clears actionType to null,
                    // which makes isInitialized return false.
                    default: {
                        this.actionType = null;
                        break;
                    }
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void serialize(MessageWriter writer, boolean nested, Class listener) throws IOException {
        // Rejects a listener class other than this one before anything is written.
        if (listener != null && !listener.equals(ClientUpdateNotificationAction.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ClientUpdateNotificationAction.class), " does not extends ", String.valueOf(listener)));
        }
        writer.writeEnum(1, 1977);
        Class extension_Class = null;
        if( (listener != null) && (!listener.equals(ClientUpdateNotificationAction.class)) ){
            extension_Class = listener;
        }
        if (extension_Class == null) {
        // notificationId is written before actionType is checked, so when only actionType is null
        // the writer already holds field 1 by the time the exception is thrown.
        if (this.notificationId != null) {
            writer.writeGroup(1, nested, nested ? Identifier.class : null, this.notificationId);
            if (this.actionType != null) {
                writer.writeInt32(2, this.actionType.code);
                } else {
                    throw new RequiredFieldException("ClientUpdateNotificationAction", "actionType");
                }
            } else {
                throw new RequiredFieldException("ClientUpdateNotificationAction", "notificationId");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant redaction_level) {
        builder.append("ClientUpdateNotificationAction{");
        // When hasDefault is true only a short placeholder is printed and no field values appear.
        if (redaction_level.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, redaction_level);
        appender.d(1, "notificationId*", Redaction.digestMessage(this.notificationId, 1));
        appender.f( "actionType*", 2, Redaction.redactValue(1, this.actionType));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
