/*
 * Notice that a dispatcher action was handled, with type id 517 and one required order identifier
 * at tag 1. readField fills the identifier, hasRequiredFields checks it, and write throws
 * RequiredFieldException when it is null. appendTo prints it by hand using slot 1 of the style.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class DispatcherActionHandled implements Message2 {

	public Identifier orderId;

	@Override
	public int getId() {
		return 517;
	}

	@Override
	public boolean hasRequiredFields() {
		return this.orderId != null;
	}

	@Override
	public boolean readField(MessageReader decoder, BaseViewController params, int tag) throws IOException {
		switch (tag) {
			case 1:
				this.orderId = (Identifier) decoder.readMessage(params);
				return true;

		}
		return false;
	}

	@Override
	public void write(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		// Only a null base class or this class itself is accepted, because the type has no parent
		// message to delegate to.
		if (baseClass != null && !baseClass.equals(DispatcherActionHandled.class)) throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DispatcherActionHandled.class), " does not extends ", String.valueOf(baseClass)));

		encoder.writeEnum(1, 517);
		// write the fields
		if ((baseClass != null && baseClass.equals(DispatcherActionHandled.class) ? null : baseClass) == null) {
			// After the check above, baseClass is either null or this class, so the enclosing
			// condition always holds and this write always runs.
			if (this.orderId != null) {
				encoder.writeGroup(1, nested, nested ? Identifier.class : null, this.orderId);
			} else {
				throw new RequiredFieldException("DispatcherActionHandled", "orderId");
			}
		}
	}

	@Override
	public void appendTo(TextBuilder builder, ThemeVariant style) {
		builder.append("DispatcherActionHandled{");
		if (style.hasDefault()) {
			builder.append("..}");
			return;
		}

		Message2 value = Redaction.redactMessage(this.orderId, 1);
		Theme slot = style.getSlot(1);
		// The field is skipped when the slot is hidden, or when it is null and the slot does not
		// show empty values.
		if (!slot.isHidden() && (value != null || slot.showsEmpty())) {
			// The asterisk marks orderId as required, matching hasRequiredFields.
			builder.buffer.append("orderId*");
			builder.append("=");
			if (value == null) {
				builder.append("null");
			} else if (slot.isCollapsed()) {
				builder.append("{..}");
			} else {
				PrintHelper.printNested(value, slot, builder);
			}
		}

		builder.append("}");
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
		return builder.toString();
	}
}
