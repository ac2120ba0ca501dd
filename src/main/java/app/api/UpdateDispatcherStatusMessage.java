/*
 * Reports a dispatcher's status as message type 615, with the status as the only required field.
 * The dispatcher id in field 1 is optional, so writeTo skips it when it is null. A missing status
 * makes writeTo throw, and isInitialized checks only the status. The status is sent as its integer
 * code and read back through DriverStatus.fromCode.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class UpdateDispatcherStatusMessage implements Message2 {
	public Identifier dispatcherId;
	public DriverStatus status;

	@Override
	public final int getId() {
		return 615;
	}

	@Override
	public final boolean readField(MessageReader reader, BaseViewController composite, int fieldNumber) throws IOException {
		boolean ret;
		switch (fieldNumber) {
			case 1:
				this.dispatcherId = (Identifier) reader.readMessage(composite);
				ret = true;
				break;
			// Field numbers go from 1 to 3, so 2 returns false like any other unknown number.
			case 3:
				this.status = DriverStatus.fromCode(reader.readInt32());
				ret = true;
				break;
			default:
				ret = false;
				break;
		}
		return ret;
	}

	@Override
	public final boolean isInitialized() {
		return this.status != null;
	}

	@Override
	public final void writeTo(MessageWriter builder, boolean wasSet, Class jsonFactory) throws IOException {
		if (jsonFactory == null || jsonFactory.equals(UpdateDispatcherStatusMessage.class)) {
			builder.writeEnum(1, 615);
			if (jsonFactory != null && jsonFactory.equals(UpdateDispatcherStatusMessage.class)) {
				jsonFactory = null;
			}
			if (jsonFactory != null) {
				return;
			}
			if (this.dispatcherId != null) {
				builder.writeGroup(1, wasSet, wasSet ? Identifier.class : null, this.dispatcherId);
			}
			// When the status is null, RequiredFieldException is thrown after any dispatcher id
			// has already been written.
			if (this.status != null) {
				builder.writeInt32(3, this.status.code);
				return;
			}
			throw new RequiredFieldException("UpdateDispatcherStatusMessage", "status");
		}
		throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateDispatcherStatusMessage.class), " does not extends ", String.valueOf(jsonFactory)));
	}

	@Override
	public final void appendTo(TextBuilder appendable, ThemeVariant style) {
		appendable.append("UpdateDispatcherStatusMessage{");
		if (style.hasDefault()) {
			appendable.append("..}");
			return;
		}
		k4_2 appender = new k4_2(3, appendable, style);
		appender.d(1, "dispatcherId", Redaction.digestMessage(this.dispatcherId, 1));
		// Only status carries the asterisk, which matches isInitialized checking only that field.
		appender.f("status*", 3, Redaction.redactValue(1, this.status));
		appendable.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder appendable = new TextBuilder();
		appendTo(appendable, ThemeVariant.STYLE_PRIMARY);
		return appendable.toString();
	}
}
