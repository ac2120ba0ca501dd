/*
 * Message with id 253 that carries one required card Identifier in field 1. parseField stores it,
 * writeTo throws RequiredFieldException when it is missing, and appendFields prints it through its
 * own theme slot check rather than the shared field appender.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DeleteCardMessage implements Message2 {

	public Identifier cardId;

	@Override
	public final int getId() {
		return 253;
	}

	@Override
	public final boolean isInitialized() {
		// Only cardId decides readiness; the message has no other field.
		return cardId != null;
	}

	@Override
	public final boolean parseField(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			// Unrecognized field numbers return false for the caller to handle.
			default: return false;
			case 1:
			this.cardId = (Identifier) messageReader.readMessage(kryoReaders);
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		if (superClass != null && superClass.equals(DeleteCardMessage.class) == false) {
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DeleteCardMessage.class), " does not extends ", String.valueOf(superClass)));
		}
		// The id is written before the cardId check, so a failed write leaves the id already in
		// the writer.
		mapViewDelegate.writeEnum(1, 253);
		superClass = superClass != null && superClass.equals(DeleteCardMessage.class) ? null : superClass;
		if (superClass == null) {
			Identifier cardId = this.cardId;
			if (cardId == null) {
				throw new RequiredFieldException("DeleteCardMessage", "cardId");
			}
			// Identifier.class travels with the group only when super2 is true.
			mapViewDelegate.writeGroup(1, super2, super2 ? Identifier.class : null, cardId);
		}
	}

	@Override
	public final void appendFields(TextBuilder indentingStringBuilder, ThemeVariant printerVariant) {
		indentingStringBuilder.append("DeleteCardMessage{");
		if (printerVariant.hasDefault()) {
			indentingStringBuilder.append("..}");
			return;
		}
		// The printed value comes from Redaction.digestMessage called with 1, not from the raw
		// cardId.
		Message2 checkedValue = Redaction.digestMessage(cardId, 1);
		Theme theme = printerVariant.getSlot(1);
		// The field appears only when slot 1 is not enabled and there is a value or the slot is
		// visible; e.g. a null cardId on a visible slot prints "cardId*=null", on an invisible
		// slot nothing.
		if (!theme.isEnabled() && (checkedValue != null || theme.isVisible())) {
			indentingStringBuilder.buffer.append(("cardId" + "*"));
			indentingStringBuilder.append("=");
			if (checkedValue == null) {
				indentingStringBuilder.append("null");
			} else if (theme.isSelected()) {
				indentingStringBuilder.append("{..}");
			} else {
				PrintHelper.printField(checkedValue, theme, indentingStringBuilder);
			}
		}
		indentingStringBuilder.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		appendFields(stringBuilder, ThemeVariant.STYLE_PRIMARY);
		return stringBuilder.toString();
	}

}
