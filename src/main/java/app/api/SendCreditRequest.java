/*
 * Describes a credit transfer to a recipient as message 414, with a required recipient id and
 * amount and an optional note. mergeFrom reads fields 2 to 4. writeTo emits the id and then the
 * fields in number order. appendFields prints them with the recipient id digested rather than
 * shown.
 */
package app.api;

import java.io.IOException;
import app.model3.Identifier;
import app.model3.Money;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class SendCreditRequest implements Message2 {
    public Identifier recipientId;
    public Money amount;
    public String notes;

    @Override
    public int getId() {
        return 414;
    }

    @Override
    public boolean isInitialized() {
        return recipientId != null && amount != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    return false;
                }
                this.notes = reader.readString();
            } else {
                this.amount = (Money) reader.readMessage(baseViewController);
            }
        } else {
            // Fields 2 and 3 are nested messages built by readMessage, and a repeated number
            // replaces the earlier value.
            this.recipientId = (Identifier) reader.readMessage(baseViewController);
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        if (cls != null && !cls.equals(SendCreditRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SendCreditRequest.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 414);
        // A null cls and this class both map to null here, so the fields below are written.
        if ((cls != null && cls.equals(SendCreditRequest.class) ? null : cls) != null) {
            return;
        }
        Identifier identifier = this.recipientId;
        if (identifier != null) {
            // messageClass is non-null only when withInnerMessages is true, for both nested
            // fields.
            Class<?> messageClass;
            if (withInnerMessages) {
                messageClass = Identifier.class;
            } else {
                messageClass = null;
            }
            writer.writeGroup(2, withInnerMessages, messageClass, identifier);
            Money money = this.amount;
            if (money != null) {
                if (withInnerMessages) {
                    messageClass = Money.class;
                } else {
                    messageClass = null;
                }
                writer.writeGroup(3, withInnerMessages, messageClass, money);
                String str2 = this.notes;
                if (str2 != null) {
                    writer.writeString(4, str2);
                    return;
                }
                return;
            }
            // recipientId is checked first. With both missing, the exception names recipientId.
            // With only amount missing, field 2 has already been written when the exception is
            // thrown.
            throw new RequiredFieldException("SendCreditRequest", "amount");
        }
        throw new RequiredFieldException("SendCreditRequest", "recipientId");
    }

    @Override
    public void appendFields(TextBuilder str, ThemeVariant style) {
        str.append("SendCreditRequest{");
        if (style.hasDefault()) {
            str.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, str, style);
        // Required fields carry an asterisk. recipientId is printed through digestMessage, amount
        // through redactMessage and notes through redactText at level 1.
        fieldAppender.d(2, "recipientId*", Redaction.digestMessage(this.recipientId, 1));
        fieldAppender.d(3, "amount*", Redaction.redactMessage(this.amount));
        fieldAppender.h(4, "notes", Redaction.redactText(1, this.notes));
        str.append("}");
    }

    @Override
    public String toString() {
        TextBuilder str = new TextBuilder();
        appendFields(str, ThemeVariant.STYLE_PRIMARY);
        return str.toString();
    }
}
