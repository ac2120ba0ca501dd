/*
 * Message with id 601 carrying one required DriverStatus in field 2. parseField converts the wire
 * int with DriverStatus.fromValue, writeTo writes the status's value after the id and throws
 * RequiredFieldException when it is null, and appendFields prints it under theme slot 2.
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

public final class UpdateMyStatusMessage implements Message2 {

	public DriverStatus status;

	@Override
	public final int getId() {
		return 601;
	}

	@Override
	public final boolean isInitialized() {
		// Ready only once a status is present; if fromValue yields null for a value, the message
		// stays uninitialized.
		return status != null;
	}

	@Override
	public final boolean parseField(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			// Other field numbers return false for the caller to handle.
			default: return false;
			case 2:
			this.status = DriverStatus.fromValue(messageReader.readInt32());
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		if (superClass != null && superClass.equals(UpdateMyStatusMessage.class) == false) {
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateMyStatusMessage.class), " does not extends ", String.valueOf(superClass)));
		}
		// The id is written before the status check, so a failed write leaves the id behind in the
		// writer.
		mapViewDelegate.writeEnum(1, 601);
		superClass = superClass != null && superClass.equals(UpdateMyStatusMessage.class) ? null : superClass;
		if (superClass == null) {
			DriverStatus status = this.status;
			if (status == null) {
				throw new RequiredFieldException("UpdateMyStatusMessage", "status");
			}
			mapViewDelegate.writeInt32(2, status.value);
		}
	}

	@Override
	public final void appendFields(TextBuilder stringBuilder, ThemeVariant themeVariant) {
		stringBuilder.append("UpdateMyStatusMessage{");
		if (themeVariant.hasDefault()) {
			stringBuilder.append("..}");
			return;
		}
		Object value = Redaction.redactValue(1, status);
		Theme theme = themeVariant.getSlot(2);
		// Nothing is printed when slot 2 is enabled; otherwise "{..}" or the redacted value
		// follows, depending on what appendFieldName returns.
		if (!theme.isEnabled()) {
			if (PrintHelper.appendFieldName(stringBuilder.buffer, "status*", stringBuilder, "=", theme)) {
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
