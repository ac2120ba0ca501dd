/*
 * parseField stores the proposal read from field 2, isInitialized reports whether it is present,
 * and writeTo writes the id and then the proposal as a group, throwing RequiredFieldException when
 * it is missing. appendFields prints the redacted proposal under theme slot 2.
 */
package app.api;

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

/**
 * Message with id 527 carrying a single required OrderProposal in field 2.
 */
public final class UpdateProposalDispatchMessage implements Message2 {

	public OrderProposal proposal;

	@Override
	public final int getId() {
		return 527;
	}

	@Override
	public final boolean isInitialized() {
		// Null until field 2 is parsed or the field is assigned.
		return proposal != null;
	}

	@Override
	public final boolean parseField(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			// Unrecognized field numbers return false.
			default: return false;
			case 2:
			// Reading field 2 again replaces the earlier proposal rather than merging into it.
			this.proposal = (OrderProposal) messageReader.readMessage(kryoReaders);
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		if (superClass != null && superClass.equals(UpdateProposalDispatchMessage.class) == false) {
			// Only this exact class is accepted as superClass, since there is no base class to
			// pass it to.
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateProposalDispatchMessage.class), " does not extends ", String.valueOf(superClass)));
		}
		// The id precedes the null check, so a missing proposal throws after the id is already
		// written.
		mapViewDelegate.writeEnum(1, 527);
		superClass = superClass != null && superClass.equals(UpdateProposalDispatchMessage.class) ? null : superClass;
		if (superClass == null) {
			OrderProposal proposal = this.proposal;
			if (proposal == null) {
				throw new RequiredFieldException("UpdateProposalDispatchMessage", "proposal");
			}
			// When super2 is set the concrete OrderProposal class is passed along with the group.
			mapViewDelegate.writeGroup(2, super2, super2 ? OrderProposal.class : null, proposal);
		}
	}

	@Override
	public final void appendFields(TextBuilder indentingStringBuilder, ThemeVariant printerVariant) {
		indentingStringBuilder.append("UpdateProposalDispatchMessage{");
		if (printerVariant.hasDefault()) {
			indentingStringBuilder.append("..}");
			return;
		}
		// The printed value comes from Redaction.redactMessage, not the raw proposal.
		Message2 checkedValue = Redaction.redactMessage(proposal);
		Theme theme = printerVariant.getSlot(2);
		// The field shows only when slot 2 is not enabled and there is a value or the slot is
		// visible; e.g. a null proposal on a visible slot prints "proposal*=null", while a
		// selected slot with a value prints "proposal*={..}".
		if (!theme.isEnabled() && (checkedValue != null || theme.isVisible())) {
			indentingStringBuilder.buffer.append("proposal*");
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
