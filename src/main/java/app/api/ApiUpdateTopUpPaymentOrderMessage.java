/*
 * Message carrying one required payment order, decoded from field 2 and encoded after the message
 * id. isInitialized reports whether the order is present, and writeTo refuses to finish without
 * it, so paymentOrder must be set before writing. appendTo prints the order, with a starred name,
 * under the theme's slot 2.
 */
package app.api;

import printing.PrintHelper;
import text.TextBuilder;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import java.io.IOException;

public final class ApiUpdateTopUpPaymentOrderMessage implements Message2 {

    public ApiPaymentOrder paymentOrder;

    public ApiUpdateTopUpPaymentOrderMessage() {
    }

    @Override
    public int getId() {
        return 1140;
    }

    @Override
    public boolean isInitialized() {
        return this.paymentOrder != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        // The nested message is read with the same view controller and cast; a field 2 seen twice
        // keeps only the last order.
        this.paymentOrder = (ApiPaymentOrder) reader.readMessage(viewController);
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(ApiUpdateTopUpPaymentOrderMessage.class)) {
            Class<ApiUpdateTopUpPaymentOrderMessage> ownClass = ApiUpdateTopUpPaymentOrderMessage.class;
            Class<?> fieldClass = null;
            // Passing this class itself counts the same as null, so the fields below are written;
            // any class not matched above reaches the exception at the end.
            if (cls != null && cls.equals(ownClass)) {
                cls = null;
            }
            viewDelegate.writeEnum(1, getId());
            if (cls == null) {
                ApiPaymentOrder order = this.paymentOrder;
                if (order != null) {
                    // With the new version the field's class is handed to writeGroup; otherwise
                    // null is passed.
                    if (isNewVersion) {
                        fieldClass = ApiPaymentOrder.class;
                    }
                    viewDelegate.writeGroup(2, isNewVersion, fieldClass, order);
                    return;
                }
                // Thrown after the message id has already gone to the writer, so the output is
                // left partial.
                throw new RequiredFieldException("ApiUpdateTopUpPaymentOrderMessage", "paymentOrder");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiUpdateTopUpPaymentOrderMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("ApiUpdateTopUpPaymentOrderMessage{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        Message2 redactMessage = Redaction.redactMessage(this.paymentOrder);
        Theme slot = theme.getSlot(2);
        // The field prints when the slot is not enabled and there is an order or the slot is
        // visible, so a null order shows as paymentOrder*=null only for a visible slot, and a
        // selected slot collapses a present order to {..}.
        if (!slot.isEnabled() && (redactMessage != null || slot.isVisible())) {
            builder.buffer.append("paymentOrder*");
            builder.append("=");
            if (redactMessage == null) {
                builder.append("null");
            } else if (slot.isSelected()) {
                builder.append("{..}");
            } else {
                PrintHelper.appendValue(redactMessage, slot, builder);
            }
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
