/*
 * Holds the outcome of accepting an offer as one required PurchaseStatus, sent under wire id 606.
 * A reader passes field numbers to mergeFrom, which turns the integer code in field 3 into a
 * status. isInitialized then reports whether a status was set. writeTo emits the id and then the
 * status, and refuses to write a missing one. appendFields renders a themed text form, and
 * toString uses it with the primary style.
 */
package app.api;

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

public final class AcceptOfferResponse implements Message2 {
    /**
     * Offer purchase status.
     */
    public PurchaseStatus result;

    @Override
    public int getId() {
        return 606;
    }

    @Override
    public boolean isInitialized() {
        return this.result != null;
    }

    /**
     * Returns true only for field 3, which it consumes. Any other field number returns false, so
     * the caller knows this message did not take that field.
     */
    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        switch (fieldId) {
            case 3: {
                int code = reader.readInt();
                // Codes 1 to 4 each pick a status. Any other code, such as 0 or 5, sets result to
                // null, even if an earlier field 3 had set a valid status. That null makes
                // isInitialized false and makes writeTo throw.
                this.result = code == 1 ? PurchaseStatus.SUCCEEDED
                        : code == 2 ? PurchaseStatus.FAILED
                        : code == 3 ? PurchaseStatus.NOT_ENOUGH_CREDIT
                        : code == 4 ? PurchaseStatus.SWITCHING_SUBSCRIPTION
                        : null;
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(AcceptOfferResponse.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AcceptOfferResponse.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 606);
        // A non-null leaf class that differs from this class already threw above, so this value is
        // always null here and the field block runs.
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(AcceptOfferResponse.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            PurchaseStatus v = this.result;
            // A null result, including one left by an unknown code, throws after id 606 has
            // already been passed to the writer.
            if (null == v) {
                throw new RequiredFieldException("AcceptOfferResponse", "result");
            }
            delegate.writeInt32(3, v.value);
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("AcceptOfferResponse{");
        // When the theme reports a default, every field is replaced by an ellipsis before the
        // closing brace.
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            ctx:
            {
                Object value = this.result;
                value = Redaction.redactValue(1, value);
                // Slot 3 matches the wire field number, and a disabled slot leaves the field out.
                // The result of appendLabel decides between a collapsed placeholder and the value
                // itself. The asterisk on the label marks the field that isInitialized requires.
                Theme p = theme.getSlot(3);
                if (!p.isEnabled()) {
                    if (PrintHelper.appendLabel(b.builder, "result*", b, "=", p)) {
                        b.append("{..}");
                    } else {
                        b.appendValue(value);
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
