/*
 * Extends the general operation response as type 2306 with one optional redirect URL in field 10.
 * Reading, writing and text output each handle field 10 here and pass everything else to
 * GeneralOperationResponse. The parent's fields therefore come before field 10 in both the written
 * form and the text.
 */
package app.api;

import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import java.io.IOException;
import message.MessageReader;
import app.model3.GeneralOperationResponse;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateProfileDocumentResponse extends GeneralOperationResponse {
	public String redirectUrl;

	@Override
	public final int getId() {
		return 2306;
	}

	@Override
	public final boolean readField(MessageReader reader, BaseViewController composite, int fieldNumber) throws IOException {
		boolean ret;
		switch (fieldNumber) {
			case 10:
				this.redirectUrl = reader.readString();
				ret = true;
				break;
			default:
				// Any number other than 10 goes to the parent, whose result decides whether the
				// field counts as known.
				ret = super.readField(reader, composite, fieldNumber);
				break;
		}
		return ret;
	}

	@Override
	public final void writeFields(MessageWriter builder, boolean wasSet, Class jsonFactory) throws IOException {
		// Setting jsonFactory to null when it names this class lets the parent write all its
		// fields and field 10 follow. Any other non-null class makes this method stop after the
		// parent's part.
		if (jsonFactory != null && jsonFactory.equals(UpdateProfileDocumentResponse.class)) {
			jsonFactory = null;
		}
		super.writeFields(builder, wasSet, jsonFactory);
		if (jsonFactory != null) {
			return;
		}
		if (this.redirectUrl != null) {
			builder.writeString(10, this.redirectUrl);
		}
	}

	@Override
	public final void appendFields(TextBuilder appendable, ThemeVariant style) {
		appendable.append("UpdateProfileDocumentResponse{");
		if (style.hasDefault()) {
			appendable.append("..}");
			return;
		}
		super.appendFields(appendable, style);
		// A separator goes after the parent's fields, and then the redacted redirect URL is added
		// as field 10.
		PrintHelper.appendSeparator(appendable, ", ", appendable, style).h(10, "redirectUrl", Redaction.redactText(1, this.redirectUrl));
		appendable.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder appendable = new TextBuilder();
		appendFields(appendable, ThemeVariant.STYLE_PRIMARY);
		return appendable.toString();
	}

	@Override
	public final void writeTo(MessageWriter builder, boolean wasSet, Class jsonFactory) throws IOException {
		// For null or this class, writes type 2306 and then the fields through writeFields. Any
		// other class is handed to the parent's writeTo without writing this type number.
		if (jsonFactory == null || jsonFactory.equals(UpdateProfileDocumentResponse.class)) {
			builder.writeEnum(1, 2306);
			writeFields(builder, wasSet, jsonFactory);
			return;
		}
		super.writeTo(builder, wasSet, jsonFactory);
	}
}
