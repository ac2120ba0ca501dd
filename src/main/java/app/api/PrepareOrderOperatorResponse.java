/*
 * Carries an order id, a confirmation id and optional preparation data as message type 1672.
 * mergeFieldFrom fills one field per call from the reader, and isInitialized requires both ids.
 * writeTo refuses to emit the message without the ids and throws RequiredFieldException instead.
 * appendFields renders the fields as text and marks the two required ones with an asterisk;
 * toString uses it with STYLE_PRIMARY.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class PrepareOrderOperatorResponse implements Message {
    public Identifier orderId;
    public Identifier confirmationId;
    public OrderPreparationData orderPreparationData;

    @Override
    public final int getId() {
        return 1672;
    }

    @Override
    public final boolean isInitialized() {
        // Both ids must be present; orderPreparationData may stay null.
        return (this.orderId == null || this.confirmationId == null) ? false : true;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader messageReader, BaseViewController fieldGetter, int fieldNumber) throws IOException {
        if (fieldNumber == 1) {
            this.orderId = (Identifier) messageReader.readMessage(fieldGetter);
        } else if (fieldNumber == 2) {
            this.confirmationId = (Identifier) messageReader.readMessage(fieldGetter);
        } else if (fieldNumber != 3) {
            return false;
        } else {
            this.orderPreparationData = (OrderPreparationData) messageReader.readMessage(fieldGetter);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean includeDelta, Class messageType) throws IOException {
        // Only null or this exact class is accepted. Any other type ends in the RuntimeException
        // below, whose text joins this class, " does not extends " and the requested type.
        if (messageType == null || messageType.equals(PrepareOrderOperatorResponse.class)) {
            out.writeEnum(1, 1672);
            Class messageType2 = (messageType != null && messageType.equals(PrepareOrderOperatorResponse.class)) ? null : messageType;
            if (messageType2 == null) {
                Identifier identifier = this.orderId;
                if (identifier != null) {
                    // Fields go out in number order, and each required check comes just before its
                    // field. A missing orderId therefore throws when only the type id has been
                    // written, while a missing confirmationId throws after field 1 is already in
                    // out.
                    out.writeGroup(1, includeDelta, includeDelta ? Identifier.class : (Class) null, identifier);
                    Identifier identifier2 = this.confirmationId;
                    if (identifier2 != null) {
                        out.writeGroup(2, includeDelta, includeDelta ? Identifier.class : (Class) null, identifier2);
                        Message2 confMsg = this.orderPreparationData;
                        if (confMsg != null) {
                            // The preparation data is optional and is written only when set; as
                            // with the ids, its class is passed only when includeDelta is true.
                            out.writeGroup(3, includeDelta, includeDelta ? OrderPreparationData.class : (Class) null, (OrderPreparationData) confMsg);
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("PrepareOrderOperatorResponse", "confirmationId");
                }
                throw new RequiredFieldException("PrepareOrderOperatorResponse", "orderId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(PrepareOrderOperatorResponse.class), " does not extends ", String.valueOf(messageType)));
    }

    @Override
    public final void appendFields(TextBuilder result, ThemeVariant nextWriter) {
        result.append("PrepareOrderOperatorResponse{");
        if (!nextWriter.hasDefault()) {
            k4_2 textJoiner = new k4_2(3, result, nextWriter);
            // The asterisk in a label marks the fields that isInitialized requires. The ids pass
            // through Redaction.digestMessage, and the preparation data through
            // Redaction.redactMessage.
            textJoiner.d(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
            textJoiner.d(2, "confirmationId*", Redaction.digestMessage(this.confirmationId, 1));
            textJoiner.d(3, "orderPreparationData", Redaction.redactMessage(this.orderPreparationData));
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
