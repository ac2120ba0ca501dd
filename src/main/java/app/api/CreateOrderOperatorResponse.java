/*
 * Extends the general operation response with the created order's identifier in field 3 and an
 * order error code in field 4, under type id 991. writeFields writes the superclass fields first
 * and then these two when present. readField takes fields 3 and 4 and passes other numbers up.
 * appendFields prints the identifier under the label orderId.
 */
package app.api;

import java.io.IOException;
import app.model3.GeneralOperationResponse;
import app.model3.Identifier;
import message.MessageReader;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CreateOrderOperatorResponse extends GeneralOperationResponse {
    /**
     * Both fields are optional, and a null one is left out of the output.
     */
    public Identifier order;
    public OrderErrorCode error;

    @Override
    public final void writeFields(MessageWriter output, boolean staticContext, Class skip) throws IOException {
        // A skip naming this class is cleared so that this class's fields are written. With any
        // other class in skip, they are left out.
        if (skip != null && skip.equals(CreateOrderOperatorResponse.class)) {
            skip = null;
        }
        super.writeFields(output, staticContext, skip);
        if (skip == null) {
            if (this.order != null) {
                // In static context Identifier.class is passed to writeGroup as the declared type;
                // otherwise null is passed.
                output.writeGroup(3, staticContext, staticContext ? Identifier.class : null, this.order);
            }
            if (this.error != null) {
                // Only the numeric code goes on the wire; parsing maps it back through
                // OrderErrorCode.fromCode.
                output.writeInt32(4, this.error.code);
            }
        }
    }

    @Override
    public final int getId() {
        return 991;
    }

    @Override
    public final boolean readField(MessageReader input, BaseViewController viewcontroller, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 3:
                this.order = (Identifier) input.readMessage(viewcontroller);
                return true;
            case 4:
                // OrderErrorCode.fromCode turns the integer read here into an enum constant. What
                // an unknown code yields depends on that method.
                this.error = OrderErrorCode.fromCode(input.readInt32());
                return true;
            default:
                return super.readField(input, viewcontroller, fieldNumber);
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean staticContext, Class skip) throws IOException {
        // Another class in skip is handed to the superclass writeTo. Null or this class writes id
        // 991 and then the fields.
        if (skip != null && !skip.equals(CreateOrderOperatorResponse.class)) {
            super.writeTo(delegate, staticContext, skip);
        } else {
            delegate.writeEnum(1, 991);
            this.writeFields(delegate, staticContext, skip);
        }
    }

    @Override
    public final void appendFields(TextBuilder buffer, ThemeVariant variant) {
        buffer.append("CreateOrderOperatorResponse{");
        if (variant.hasDefault()) {
            buffer.append("..}");
        } else {
            super.appendFields(buffer, variant);
            k4_2 fa = PrintHelper.createFieldAppender(buffer, ", ", buffer, variant);
            fa.d(3, "orderId", Redaction.digestMessage(this.order, 1));
            fa.f("error", 4, Redaction.redactValue(1, this.error));
            buffer.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
