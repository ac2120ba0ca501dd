/*
 * Pairs an Identifier with an arbitrary nested message as one wire message with type id 684. Both
 * parts are required: isInitialized checks both, and write throws RequiredFieldException for the
 * first one missing, checking messageId before message.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

/**
 * Map entry from a message identifier to a message.
 */
public final class IdentifiedMessageEntry implements Message2 {

    public Identifier messageId;

    public Message2 message;

    @Override
    public final int getId() {
        return 684;
    }

    @Override
    public final boolean isInitialized() {
        return this.messageId != null && this.message != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        switch(fieldNumber) {
            case 1:
                // The identifier is cast to Identifier, while field 2 accepts any message type
                // without a cast.
                this.messageId = (Identifier)reader.readMessage(controller);
                break;
            case 2:
                this.message = reader.readMessage(controller);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean ignoreRequiredFields, Class dependencyClass) throws IOException {
        if((dependencyClass != null) && !dependencyClass.equals(IdentifiedMessageEntry.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(IdentifiedMessageEntry.class), " does not extends ", String.valueOf(dependencyClass)));
        }
        writer.writeEnum(1, 684);
        if((dependencyClass != null) && dependencyClass.equals(IdentifiedMessageEntry.class)) {
            dependencyClass = null;
        }
        if(dependencyClass == null) {

            if(this.messageId != null) {
                writer.writeGroup(1, ignoreRequiredFields, ignoreRequiredFields ? Identifier.class : null, this.messageId);
            }
            else {
                throw new RequiredFieldException("IdentifiedMessageEntry", "messageId");
            }

            if(this.message != null) {
                // The nested message's class is not known here, so null is passed as its
                // dependency class even when ignoreRequiredFields is true, unlike messageId, which
                // gets Identifier.class.
                writer.writeGroup(2, ignoreRequiredFields, null, this.message);
            }
            else {
                throw new RequiredFieldException("IdentifiedMessageEntry", "message");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("IdentifiedMessageEntry{");
        if(theme.hasDefault()) {
            builder.append("..}");
        }
        else {
            k4_2 fieldAppender = new k4_2(3, builder, theme);
            // Both names carry "*" since both fields are required. The identifier goes through
            // digestMessage and the message through redactMessage.
            fieldAppender.d(1, "messageId*", Redaction.digestMessage(this.messageId, 1));
            fieldAppender.d(2, "message*", Redaction.redactMessage(this.message));
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
