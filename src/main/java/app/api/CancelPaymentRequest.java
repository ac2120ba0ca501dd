/*
 * Represents a request message with type id 913 that carries one required payment identifier under
 * tag 2. Reading, validation and writing follow the same pattern as AssignOrderRequest: tag 1
 * holds the type id, and writeTo throws RequiredFieldException when paymentId is null. appendTo
 * prints the field according to the style's slot for tag 2.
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

public final class CancelPaymentRequest
	implements Message2
{

	public Identifier paymentId;

	@Override
    public final int getId() {
		return 913;
	}

	@Override
    public final boolean isValid() {
		return (paymentId != null)? true :  false;
	}

	@Override
    public final boolean readField(MessageReader in, BaseViewController controller, int flags) throws IOException {
		switch (flags) {
			case  2: {
				paymentId = ((Identifier) in.readMessage(controller));
				return true;
			}
			default: {
				return false;
			}
		}
	}
	
	@Override
	public final void writeTo(MessageWriter out, boolean allModels, Class documentBase) throws IOException {
		// Any documentBase other than null or this class raises a RuntimeException that names both
		// classes.
		if ((documentBase == null) || (documentBase.equals(CancelPaymentRequest.class))) {
			out.writeEnum(1, 913);
		} else {
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CancelPaymentRequest.class), " does not extends ", String.valueOf(documentBase)));
		}
		// documentBase is null or this class here, so the fields are always written
		if ((documentBase != null && documentBase.equals(CancelPaymentRequest.class) ? null : documentBase) == null) {
			if (paymentId == null) throw new RequiredFieldException("CancelPaymentRequest", "paymentId");
			out.writeGroup(2, allModels, allModels ? Identifier.class : null, paymentId);
			return;
		}
	}
	
	@Override
	public final void appendTo(TextBuilder b, ThemeVariant style) {
		b.append("CancelPaymentRequest{");
		if (style.hasDefault()) {
			b.append("..}");
			return;
		}
		// The identifier is redacted at level 1 before printing, and slot 2 of the style decides
		// how field 2 is shown.
		Message2 nested = Redaction.redactMessage(paymentId, 1);
		Theme rs = style.getSlot(2);
		// The field is left out when the slot is enabled, or when the value is null and the slot
		// is not visible. Otherwise it prints as paymentId*= followed by null, by {..} when the
		// slot is selected, or by the nested message.
		if (rs.isEnabled() || ((nested == null) && (!rs.isVisible()))) {
		} else {
			b.buffer.append("paymentId*");
			b.append("=");
			if (nested == null) {
				b.append("null");
			} else {
				if (rs.isSelected()) {
					b.append("{..}");
				} else {
					PrintHelper.printNested(nested, rs, b);
				}
			}
		}
		b.append("}");
	}
	
	@Override
	public final String toString() {
		TextBuilder b = new TextBuilder();
		appendTo(b, ThemeVariant.STYLE_PRIMARY);
		return b.toString();
	}

}
