/*
 * Response to order creation with type id 1203 that adds an order identifier at tag 10 and an
 * error code at tag 11 to GeneralOperationResponse's fields. Both fields are optional. write emits
 * the type id and then calls writeFields, which writes the parent's part first and skips null
 * fields. readField decodes tags 10 and 11 and hands the rest to the parent.
 */
package app.api;

import app.model3.GeneralOperationResponse;
import app.model3.Identifier;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class CreateOrderCustomerResponse extends GeneralOperationResponse {

	public Identifier orderId;
	public ErrorCode error;

	@Override
	public void writeFields(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		if (baseClass != null && baseClass.equals(CreateOrderCustomerResponse.class)) baseClass = null;
		super.writeFields(encoder, nested, baseClass);
		// A different base class limits the output to the parent's fields.
		if (baseClass != null) return;

		if (this.orderId != null) {
			// When nested is true the group is written with Identifier.class as its type argument,
			// otherwise with null.
			encoder.writeGroup(10, nested, nested ? Identifier.class : null, this.orderId);
		}
		if (this.error != null) {
			encoder.writeInt32(11, this.error.code);
		}
	}

	@Override
	public int getId() {
		return 1203;
	}

	@Override
	public boolean readField(MessageReader decoder, BaseViewController params, int tag) throws IOException {
		switch (tag) {
			case 10:
				this.orderId = (Identifier) decoder.readMessage(params);
				return true;

			case 11:
				// The raw integer is mapped through ErrorCode.fromCode, and write sends the
				// constant's code field back out at the same tag.
				this.error = ErrorCode.fromCode(decoder.readInt());
				return true;

		}
		return super.readField(decoder, params, tag);
	}

	@Override
	public void write(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		// A request for a different base class is handed whole to the parent's write, so no 1203
		// id is written here.
		if (baseClass != null && !baseClass.equals(CreateOrderCustomerResponse.class)) {
			super.write(encoder, nested, baseClass);
			return;
		}

		encoder.writeEnum(1, 1203);
		// write the fields
		this.writeFields(encoder, nested, baseClass);
	}

	@Override
	public void appendFields(TextBuilder builder, ThemeVariant style) {
		builder.append("CreateOrderCustomerResponse{");
		if (style.hasDefault()) {
			builder.append("..}");
			return;
		}
		super.appendFields(builder, style);
		k4_2 printHelper = PrintHelper.appendSeparator(builder, ", ", builder, style);

		printHelper.d(10, "orderId", Redaction.redactMessage(this.orderId, 1));
		printHelper.f("error", 11, Redaction.redactValue(1, this.error));

		builder.append("}");
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.appendFields(builder, ThemeVariant.STYLE_PRIMARY);
		return builder.toString();
	}
}
