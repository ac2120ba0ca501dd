/*
 * Request that confirms an order for a customer, sent under message id 1507. It carries an order
 * identifier, a confirmation identifier and secondary customer order details, and all three are
 * required. writeTo emits the id and then the three nested messages in tag order. parseField
 * restores each field from its tag, and isInitialized checks the same three fields that writeTo
 * insists on. appendFields and toString give the text form.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ConfirmOrderCustomerRequest implements Message2 {
    public Identifier confirmationId;
    public Identifier orderId;
    public SecondaryCustomerOrderDetails secondaryCustomerOrderDetails;

    @Override
    public final void writeTo(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        // Any target class other than null or this class is refused with a RuntimeException naming
        // both classes, before anything is written.
        if (asClass == null || asClass.equals(ConfirmOrderCustomerRequest.class)) {
            asClass = null;
        } else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ConfirmOrderCustomerRequest.class), " does not extends ", String.valueOf(asClass)));
        }
        out.writeEnum(1, 1507);
        if (asClass == null) {
            // Each required field is checked just before it is written, so a missing later field
            // throws after the id and the earlier fields have already gone to out. Calling
            // isInitialized first tells in advance whether writing will throw.
            if (this.orderId == null) {
                throw new RequiredFieldException("ConfirmOrderCustomerRequest", "orderId");
            }
            // orderId uses tag 1, the same tag number as the message id written above, and
            // parseField likewise reads tag 1 as orderId.
            out.writeGroup(1, persistent, !persistent ? null : Identifier.class, this.orderId);
            if (this.confirmationId == null) {
                throw new RequiredFieldException("ConfirmOrderCustomerRequest", "confirmationId");
            }
            out.writeGroup(2, persistent, !persistent ? null : Identifier.class, this.confirmationId);
            if (this.secondaryCustomerOrderDetails != null) {
                out.writeGroup(3, persistent, !persistent ? null : SecondaryCustomerOrderDetails.class, this.secondaryCustomerOrderDetails);
            } else {
                throw new RequiredFieldException("ConfirmOrderCustomerRequest", "secondaryCustomerOrderDetails");
            }
        }
    }

    @Override
    public final boolean parseField(MessageReader in, BaseViewController withViewController, int type) throws IOException {
        // Tags 1 to 3 each replace their field with a freshly read nested message. Any other tag
        // returns false and is left to the caller.
        if (type == 1) {
            this.orderId = (Identifier) in.readMessage(withViewController);
            return true;
        } else if (type == 2) {
            this.confirmationId = (Identifier) in.readMessage(withViewController);
            return true;
        } else if (type != 3) {
            return false;
        } else {
            this.secondaryCustomerOrderDetails = (SecondaryCustomerOrderDetails) in.readMessage(withViewController);
            return true;
        }
    }

    @Override
    public final boolean isInitialized() {
        if (this.orderId == null || this.confirmationId == null || this.secondaryCustomerOrderDetails == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int getId() {
        return 1507;
    }

    @Override
    public final void appendFields(TextBuilder sb, ThemeVariant namespace) {
        sb.append("ConfirmOrderCustomerRequest{");
        if (!namespace.hasDefault()) {
            k4_2 fieldAppender = new k4_2(3, sb, namespace);
            // The two identifiers go through Redaction.digestMessage, while the details go through
            // Redaction.redactMessage. All three labels are starred as required.
            fieldAppender.d(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
            fieldAppender.d(2, "confirmationId*", Redaction.digestMessage(this.confirmationId, 1));
            fieldAppender.d(3, "secondaryCustomerOrderDetails*", Redaction.redactMessage(this.secondaryCustomerOrderDetails));
            sb.append("}");
            return;
        }
        sb.append("..}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
