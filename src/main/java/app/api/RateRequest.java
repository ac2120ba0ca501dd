/*
 * Carries a rating for an order under tags 2, 3 and 4, with type id 258. An order identifier and
 * an integer rating are required, and a comment is optional. writeTo writes the type id, then the
 * fields in tag order, throwing RequiredFieldException at the first missing required field and
 * refusing any class other than null or this class. appendFields prints the identifier through
 * digestMessage and the other two fields through plain redaction.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class RateRequest implements Message {

    public String comment;
    public Identifier orderId;
    public Integer rating;


    @Override
    public final int getId() {
        return 258;
    }

    @Override
    public final boolean isInitialized() {
        // comment is not checked, so a message with orderId and rating set passes even when
        // comment is null.
        if (this.orderId == null || this.rating == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    return false;
                }
                this.comment = reader.readString();
            } else {
                // The rating is stored as read; no range is enforced here, so any integer the
                // reader returns is kept.
                this.rating = reader.readInt();
            }
        } else {
            this.orderId = (Identifier) reader.readMessage(baseViewController);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(RateRequest.class)) {
            writer.writeInt(1, 258);
            if (cls == null || cls.equals(RateRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                // The comment is only reached after both required fields are written. A rating
                // with orderId null throws before tag 2, leaving only the type id in the writer.
                Identifier orderIdValue = this.orderId;
                if (orderIdValue != null) {
                    writer.writeMessage(2, typed, typed ? Identifier.class : null, orderIdValue);
                    Integer ratingValue = this.rating;
                    if (ratingValue != null) {
                        writer.writeInt(3, ratingValue);
                        String commentValue = this.comment;
                        if (commentValue != null) {
                            writer.writeString(4, commentValue);
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("RateRequest", "rating");
                }
                throw new RequiredFieldException("RateRequest", "orderId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(RateRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("RateRequest{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, builder, themeVariant);
        // orderId is starred and digested at level 1, while rating and comment go through
        // redactValue and redactText at level 1.
        fieldAppender.d(2, "orderId*", Redaction.digestMessage(this.orderId, 1));
        fieldAppender.f("rating*", 3, Redaction.redactValue(1, this.rating));
        fieldAppender.h(4, "comment", Redaction.redactText(1, this.comment));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
