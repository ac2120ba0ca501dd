/*
 * Carries one chat message of an order as message type 799. It holds a TimePuid id, the order,
 * sender and recipient Identifiers, and the text, and all five are required. readField stores each
 * by field number 1 to 5. write checks and writes them in that same order, stopping with
 * RequiredFieldException at the first null one. appendTo prints all five, digesting the three
 * identifiers instead of redacting them the way it does the message id and text.
 */
package app.api;

import app.model3.Identifier;
import app.model3.TimePuid;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class OrderChatMessage implements Message {
    public TimePuid orderChatMessageId;
    public Identifier orderId;
    public Identifier recipientId;
    public Identifier senderId;
    public String text;

    @Override
    public final int getId() {
        return 799;
    }

    @Override
    public final boolean isComplete() {
        // Any single null field makes the message incomplete. An empty text still counts as set.
        if (this.orderChatMessageId == null || this.orderId == null || this.senderId == null || this.recipientId == null || this.text == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Unknown numbers return false. Each known number overwrites its field, so the last
        // occurrence wins.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        this.text = messageReader.readString();
                        return true;
                    }
                    // Fields 2, 3 and 4 are all read as Identifier messages, so only their numbers
                    // tell them apart.
                    this.recipientId = (Identifier) messageReader.readMessage(baseViewController);
                    return true;
                }
                this.senderId = (Identifier) messageReader.readMessage(baseViewController);
                return true;
            }
            this.orderId = (Identifier) messageReader.readMessage(baseViewController);
            return true;
        }
        this.orderChatMessageId = (TimePuid) messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(OrderChatMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderChatMessage.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 799);
        // cls2 holds the tag passed to each writeGroup. It stays null throughout when z is false.
        // When z is true, it is set to the matching class before each group.
        Class cls2 = null;
        if (cls != null && cls.equals(OrderChatMessage.class)) {
            cls = null;
        }
        if (cls == null) {
            // The checks run in field order, so when several fields are null the exception names
            // the lowest-numbered one, and the fields before it are already written. For example,
            // with only recipientId missing, fields 1 to 3 are written before the throw.
            if (this.orderChatMessageId != null) {
                if (z) {
                    cls2 = TimePuid.class;
                }
                viewDelegate.writeGroup(1, z, cls2, this.orderChatMessageId);
                if (this.orderId != null) {
                    if (z) {
                        cls2 = Identifier.class;
                    }
                    viewDelegate.writeGroup(2, z, cls2, this.orderId);
                    if (this.senderId != null) {
                        if (z) {
                            cls2 = Identifier.class;
                        }
                        viewDelegate.writeGroup(3, z, cls2, this.senderId);
                        if (this.recipientId != null) {
                            if (z) {
                                cls2 = Identifier.class;
                            }
                            viewDelegate.writeGroup(4, z, cls2, this.recipientId);
                            String str = this.text;
                            if (str != null) {
                                viewDelegate.writeString(5, str);
                                return;
                            }
                            throw new RequiredFieldException("OrderChatMessage", "text");
                        }
                        throw new RequiredFieldException("OrderChatMessage", "recipientId");
                    }
                    throw new RequiredFieldException("OrderChatMessage", "senderId");
                }
                throw new RequiredFieldException("OrderChatMessage", "orderId");
            }
            throw new RequiredFieldException("OrderChatMessage", "orderChatMessageId");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("OrderChatMessage{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(1, "orderChatMessageId*", Redaction.redactMessage(this.orderChatMessageId));
        // The three identifiers use digestMessage with argument 1 instead of redactMessage.
        fieldAppender.d(2, "orderId*", Redaction.digestMessage(this.orderId, 1));
        fieldAppender.d(3, "senderId*", Redaction.digestMessage(this.senderId, 1));
        fieldAppender.d(4, "recipientId*", Redaction.digestMessage(this.recipientId, 1));
        fieldAppender.h(5, "text*", Redaction.redactText(1, this.text));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
