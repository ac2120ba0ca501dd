/*
 * Response with id 415 carrying one required TransferStatus in field 2. parseField decodes the
 * wire int through a fixed five-way chain, writeTo writes the status's code after the id, and
 * appendFields prints it under theme slot 2.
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

public final class SendCreditResponse implements Message2 {

	/**
	 * Null until a known status is parsed; an unknown wire value also leaves it null, which keeps
	 * isInitialized false and makes writeTo throw.
	 */
	public TransferStatus sendCreditStatus;

	@Override
	public final int getId() {
		return 415;
	}

	@Override
	public final boolean isInitialized() {
		return sendCreditStatus != null;
	}

	@Override
	public final boolean parseField(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			// Unrecognized field numbers return false for the caller to handle.
			default: return false;
			case 2:
			// Decoding: 0 SUCCESS, 1 FAILED_UNKNOWN, 2 INSUFFICIENT_FUNDS, 3
			// TRANSFER_FORBIDDEN_BY_COMPANY, 4 RECIPIENT_NOT_FOUND; e.g. 2 yields
			// INSUFFICIENT_FUNDS.
			int sendCreditStatusInt = messageReader.readInt32();
			// Unknown wire values map to null
			this.sendCreditStatus = (sendCreditStatusInt != 0 ? sendCreditStatusInt != 1 ? sendCreditStatusInt != 2 ? sendCreditStatusInt != 3 ? sendCreditStatusInt != 4 ? null : TransferStatus.RECIPIENT_NOT_FOUND : TransferStatus.TRANSFER_FORBIDDEN_BY_COMPANY : TransferStatus.INSUFFICIENT_FUNDS : TransferStatus.FAILED_UNKNOWN : TransferStatus.SUCCESS);
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		if (superClass != null && superClass.equals(SendCreditResponse.class) == false) {
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SendCreditResponse.class), " does not extends ", String.valueOf(superClass)));
		}
		mapViewDelegate.writeEnum(1, 415);
		superClass = superClass != null && superClass.equals(SendCreditResponse.class) ? null : superClass;
		if (superClass == null) {
			TransferStatus sendCreditStatus = this.sendCreditStatus;
			if (sendCreditStatus == null) {
				throw new RequiredFieldException("SendCreditResponse", "sendCreditStatus");
			}
			// Encoded from the enum's code field, while decoding uses the fixed numbers in
			// parseField.
			mapViewDelegate.writeInt32(2, sendCreditStatus.code);
		}
	}

	@Override
	public final void appendFields(TextBuilder stringBuilder, ThemeVariant themeVariant) {
		stringBuilder.append("SendCreditResponse{");
		if (themeVariant.hasDefault()) {
			stringBuilder.append("..}");
			return;
		}
		// The status is passed through Redaction.redactValue before printing.
		Object value = Redaction.redactValue(1, sendCreditStatus);
		Theme theme = themeVariant.getSlot(2);
		// A slot whose isEnabled() is true hides the field entirely.
		if (!theme.isEnabled()) {
			// When appendFieldName returns true, "{..}" stands in for the value; otherwise the
			// redacted value is appended.
			if (PrintHelper.appendFieldName(stringBuilder.buffer, "sendCreditStatus*", stringBuilder, "=", theme)) {
				stringBuilder.append("{..}");
			} else {
				stringBuilder.appendValue(value);
			}
		}
		stringBuilder.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		appendFields(stringBuilder, ThemeVariant.STYLE_PRIMARY);
		return stringBuilder.toString();
	}

}
