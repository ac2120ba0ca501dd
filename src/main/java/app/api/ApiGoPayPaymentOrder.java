/*
 * Adds an optional payment link string to the payment order message that ApiPaymentOrder defines,
 * written as field 19 after the superclass fields. writeTo tags the output with type id 1360 and
 * then calls writeFields. parseField takes field 19 and passes every other number up. appendFields
 * and toString render the fields as text.
 */
package app.api;

import java.io.IOException;
import message.MessageReader;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiGoPayPaymentOrder extends ApiPaymentOrder {
    /**
     * Optional. When it is null, field 19 is left out on write, and parsing sets it only when
     * field 19 arrives.
     */
    public String paymentLink;

    @Override
    public final void writeFields(MessageWriter output, boolean staticContext, Class skip) throws IOException {
        // A skip naming this class is cleared, so both the superclass and this class write all
        // their fields. Any other class in skip is passed up unchanged, and field 19 is then left
        // out.
        if (skip != null && skip.equals(ApiGoPayPaymentOrder.class)) {
            skip = null;
        }
        super.writeFields(output, staticContext, skip);
        if (skip == null && this.paymentLink != null) {
            output.writeString(19, this.paymentLink);
        }
    }

    @Override
    public final int getId() {
        return 1360;
    }

    @Override
    public final boolean parseField(MessageReader input, BaseViewController viewcontroller, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 19:
                this.paymentLink = input.readString();
                return true;
            default:
                return super.parseField(input, viewcontroller, fieldNumber);
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean staticContext, Class skip) throws IOException {
        // A skip naming some other class is handed to the superclass writeTo. Null or this class
        // writes id 1360 first and then the fields.
        if (skip != null && !skip.equals(ApiGoPayPaymentOrder.class)) {
            super.writeTo(delegate, staticContext, skip);
        } else {
            delegate.writeEnum(1, 1360);
            this.writeFields(delegate, staticContext, skip);
        }
    }

    @Override
    public final void appendFields(TextBuilder buffer, ThemeVariant variant) {
        buffer.append("ApiGoPayPaymentOrder{");
        if (variant.hasDefault()) {
            buffer.append("..}");
        } else {
            super.appendFields(buffer, variant);
            PrintHelper.createFieldAppender(buffer, ", ", buffer, variant).h(19, "paymentLink", Redaction.redactText(1, paymentLink));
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
