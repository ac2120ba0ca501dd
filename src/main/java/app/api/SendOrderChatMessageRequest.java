/*
 * Carries a chat message to send within an order: the order id, the recipient id and the text, all
 * three required. mergeFieldFrom reads them from fields 2 to 4, writeTo writes the id 798 and then
 * the fields in that order, and appendFields prints them for toString.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class SendOrderChatMessageRequest implements Message2 {
    public Identifier recipientId;
    public Identifier orderId;
    public String text;


    public SendOrderChatMessageRequest() {
    }

    @Override
    public final int getId() {
        return 798;
    }

    @Override
    public final boolean isInitialized() {
        // All three must be set for the request to count as initialised.
        return (this.orderId != null) && (this.recipientId != null) && (this.text != null);
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        // Field numbers start at 2 here, and any other number returns false so the caller handles
        // it.
        switch (field) {
            case 2:
                this.orderId = (Identifier) unpacker.readMessage(message);
                break;
            case 3:
                this.recipientId = (Identifier) unpacker.readMessage(message);
                break;
            case 4:
                // A repeated field replaces the earlier value; nothing is merged.
                this.text = unpacker.readString();
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        if ((z != null) && (!z.equals(SendOrderChatMessageRequest.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SendOrderChatMessageRequest.class), " does not extends ", String.valueOf(z)));
        }
        c.writeEnum(1, 798);
        if (((z == null) ? null : (!z.equals(SendOrderChatMessageRequest.class)) ? z : null) == null) {
            // Each required field is checked just before it is written, so a missing recipientId
            // or text throws after orderId, and possibly recipientId, is already in c.
            if ((this.orderId != null)) {
                c.writeGroup(2, packed, (packed) ? Identifier.class : null, this.orderId);
            } else {
                throw new RequiredFieldException("SendOrderChatMessageRequest", "orderId");
            }

            if ((this.recipientId == null)) {
                throw new RequiredFieldException("SendOrderChatMessageRequest", "recipientId");
            } else {
                c.writeGroup(3, packed, (packed) ? Identifier.class : null, this.recipientId);
                if ((this.text != null)) {
                    c.writeString(4, this.text);
                } else {
                    throw new RequiredFieldException("SendOrderChatMessageRequest", "text");
                }

            }
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("SendOrderChatMessageRequest{");
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 p = new k4_2(3, b, env);
            // Both ids go through digestMessage and the text through redactText; every label is
            // starred because every field is required.
            p.appendMessage(2, "orderId*", Redaction.digestMessage(this.orderId, 1));
            p.appendMessage(3, "recipientId*", Redaction.digestMessage(this.recipientId, 1));
            p.appendText(4, "text*", Redaction.redactText(1, this.text));
            b.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder localTextBuilder = new TextBuilder();
        this.appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return localTextBuilder.toString();
    }
}
