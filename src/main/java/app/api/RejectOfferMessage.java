/*
 * Holds the Identifier of an offer to reject as its one required field, under wire id 607.
 * mergeFrom reads field 2 as a nested message using the view controller. writeTo writes the id and
 * then the identifier, and throws RequiredFieldException when it is missing. appendFields prints a
 * digest of the identifier according to the theme slot for field 2.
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

public final class RejectOfferMessage implements Message2 {
    /**
     * An identifier of the offer to reject.
     */
    public Identifier offerId;

    @Override
    public int getId() {
        return 607;
    }

    @Override
    public boolean isInitialized() {
        // A null offerId makes the message incomplete, and writeTo would then throw after writing
        // the id.
        return this.offerId != null;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                // A second field 2 replaces the first identifier; any other number returns false.
                this.offerId = (Identifier) reader.readMessage(viewController);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(RejectOfferMessage.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(RejectOfferMessage.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 607);
        // Any other non-null leaf class threw above, so this is always null and the identifier is
        // written.
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(RejectOfferMessage.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            Identifier v = this.offerId;
            if (null == v) {
                throw new RequiredFieldException("RejectOfferMessage", "offerId");
            }
            // Recursive writes pass Identifier.class as the nested leaf class; non-recursive
            // writes pass null.
            delegate.writeGroup(2, recursive, recursive ? Identifier.class : null, v);
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("RejectOfferMessage{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            ctx:
            {
                Message2 value = Redaction.digestMessage(this.offerId, 1);
                Theme p = theme.getSlot(2);
                // The field is printed only when slot 2 is not disabled and either a digest exists
                // or the slot is visible. A visible slot with no offerId prints offerId*=null, and
                // a selected slot collapses a present value to {..}.
                if (!p.isEnabled() && (null != value || p.isVisible())) {
                    b.builder.append("offerId*");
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
