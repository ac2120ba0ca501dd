/*
 * Holds the Identifier of a payment account to delete as its only field, which is required, under
 * wire id 1113. mergeFrom reads field 2 as a nested message built with the given view controller.
 * writeTo writes the id and then that nested message, and throws RequiredFieldException when it is
 * absent. appendFields prints a digest of the identifier according to the theme slot for field 2.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Delete API payment account message.
 */
public final class ApiDeletePaymentAccountMessage implements Message2 {
    /**
     * Payment account ID to delete
     */
    public Identifier paymentAccountId;

    @Override
    public int getId() {
        return 1113;
    }

    @Override
    public boolean isInitialized() {
        return this.paymentAccountId != null;
    }

    /**
     * Returns true only for field 2. Every other number returns false so the caller knows the
     * field was not consumed. A repeated field 2 replaces the earlier identifier.
     */
    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                this.paymentAccountId = (Identifier) reader.readMessage(viewController);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(ApiDeletePaymentAccountMessage.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiDeletePaymentAccountMessage.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 1113);
        // Any other non-null leaf class threw above, so this is always null here and the field
        // block runs on every call that gets this far.
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(ApiDeletePaymentAccountMessage.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            Identifier v = this.paymentAccountId;
            // The id has already been written when this check throws, so a missing identifier
            // fails part way through the output.
            if (null == v) {
                throw new RequiredFieldException("ApiDeletePaymentAccountMessage", "paymentAccountId");
            }
            // With recursive set, Identifier.class goes down as the nested message's leaf class;
            // otherwise null is passed.
            delegate.writeGroup(2, recursive, recursive ? Identifier.class : null, v);
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("ApiDeletePaymentAccountMessage{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            ctx:
            {
                Message2 value = Redaction.digestMessage(this.paymentAccountId, 1);
                Theme p = theme.getSlot(2);
                // The field is printed only when slot 2 is not disabled and either a digest exists
                // or the slot is visible. A visible slot with no identifier prints
                // paymentAccountId*=null, and a selected slot collapses a present value to {..}.
                if (!p.isEnabled() && (null != value || p.isVisible())) {
                    b.builder.append("paymentAccountId*");
                    b.append("=");
                    if (null == value) {
                        b.append("null");
                    } else if (p.isSelected()) {
                        b.append("{..}");
                    } else {
                        PrintHelper.appendNested(value, p, b);
                    }
                }
            }
            b.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendFields(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
