/*
 * Card top-up request message with type id 1187 that adds a cvv string at tag 4 to the fields
 * ApiTopUpRequest already carries. writeTo emits the type id and then calls encodeFields, which
 * lets the parent write its fields before cvv. readField decodes tag 4 itself and passes every
 * other tag to the parent.
 */
package app.api;

import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import java.io.IOException;
import message.MessageReader;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class ApiCardTopUpRequest extends ApiTopUpRequest {

	public String cvv;

	@Override
	public void encodeFields(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		// A base class equal to this type means "write everything", so it is cleared before
		// ApiTopUpRequest writes its part.
		if (baseClass != null && baseClass.equals(ApiCardTopUpRequest.class)) baseClass = null;
		super.encodeFields(encoder, nested, baseClass);
		// A base class other than this one means only the parent's part was asked for, so cvv is
		// left out.
		if (baseClass != null) return;

		if (this.cvv != null) {
			encoder.writeString(4, this.cvv);
		}
	}

	@Override
	public int getId() {
		return 1187;
	}

	@Override
	public boolean readField(MessageReader decoder, BaseViewController params, int tag) throws IOException {
		switch (tag) {
			case 4:
				this.cvv = decoder.readString();
				return true;

		}
		// Tags other than 4 go to the parent, which returns the result for them.
		return super.readField(decoder, params, tag);
	}

	@Override
	public void writeTo(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		if (baseClass != null && !baseClass.equals(ApiCardTopUpRequest.class)) {
			super.writeTo(encoder, nested, baseClass);
			return;
		}

		encoder.writeEnum(1, 1187);
		// write the fields
		this.encodeFields(encoder, nested, baseClass);
	}

	@Override
	public void appendFields(TextBuilder builder, ThemeVariant style) {
		builder.append("ApiCardTopUpRequest{");
		if (style.hasDefault()) {
			builder.append("..}");
			return;
		}
		super.appendFields(builder, style);
		// The cvv passes through Redaction.redactString before it is appended after the parent's
		// fields.
		PrintHelper.appendSeparator(builder, ", ", builder, style).h(4, "cvv", Redaction.redactString(3, this.cvv));

		builder.append("}");
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.appendFields(builder, ThemeVariant.STYLE_PRIMARY);
		return builder.toString();
	}
}
