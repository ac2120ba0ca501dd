/*
 * Response with id 1674 holding a required Boolean in field 1, an optional Identifier in field 2
 * and an optional OrderErrorCode in field 3. parseField fills the fields one wire field at a time,
 * isInitialized reports whether success has arrived, and writeTo refuses to serialize without it.
 * appendFields and toString print all three through the shared appender.
 */
package app.api;

import app.model3.Identifier;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ConfirmOrderOperatorResponse implements Message2 {

	/**
	 * Boxed so that null can mean not yet received; isInitialized and writeTo both depend on that.
	 */
	public Boolean success;
	public Identifier orderId;
	public OrderErrorCode error;

	@Override
	public final int getId() {
		return 1674;
	}

	@Override
	public final boolean isInitialized() {
		// False until field 1 has been parsed or set, even when orderId and error are present.
		return success != null;
	}

	@Override
	public final boolean parseField(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			// Unrecognized field numbers return false, leaving the caller to handle them.
			default: return false;
			case 1:
			this.success = messageReader.readBool();
			return true;
			case 2:
			this.orderId = (Identifier) messageReader.readMessage(kryoReaders);
			return true;
			case 3: 
			// The wire int goes through OrderErrorCode.fromValue; what an unknown code maps to depends
			// on that method.
			this.error = OrderErrorCode.fromValue(messageReader.readInt32());
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		if (superClass != null && superClass.equals(ConfirmOrderOperatorResponse.class) == false) {
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ConfirmOrderOperatorResponse.class), " does not extends ", String.valueOf(superClass)));
		}
		// The message id is written first, before any payload field.
		mapViewDelegate.writeEnum(1, 1674);
		superClass = superClass != null && superClass.equals(ConfirmOrderOperatorResponse.class) ? null : superClass;
		if (superClass == null) {
			Boolean success = this.success;
			// A missing success aborts the write with RequiredFieldException after the id has
			// already gone to the writer.
			if (success == null) {
				throw new RequiredFieldException("ConfirmOrderOperatorResponse", "success");
			}
			mapViewDelegate.writeBool(1, success);
			Identifier orderId = this.orderId;
			if (orderId != null) {
				// With super2 set, Identifier.class accompanies the group; otherwise null is
				// passed.
				mapViewDelegate.writeGroup(2, super2, super2 ? Identifier.class : null, orderId);
			}
			OrderErrorCode error = this.error;
			if (error != null) {
				// Written as the enum's numeric value, the counterpart of fromValue in parseField.
				mapViewDelegate.writeInt32(3, error.value);
			}
		}
	}

	@Override
	public final void appendFields(TextBuilder indentingStringBuilder, ThemeVariant printerVariant) {
		indentingStringBuilder.append("ConfirmOrderOperatorResponse{");
		if (printerVariant.hasDefault()) {
			indentingStringBuilder.append("..}");
			return;
		}
		com.google.android.gms.internal.measurement.k4_2 protoAppender = new com.google.android.gms.internal.measurement.k4_2(3, indentingStringBuilder, printerVariant);
		protoAppender.f("success*", 1, Redaction.redactValue(1, success));
		protoAppender.d(2, "orderId", Redaction.digestMessage(orderId, 1));
		protoAppender.f("error", 3, Redaction.redactValue(1, error));
		indentingStringBuilder.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		appendFields(stringBuilder, ThemeVariant.STYLE_PRIMARY);
		return stringBuilder.toString();
	}

}
