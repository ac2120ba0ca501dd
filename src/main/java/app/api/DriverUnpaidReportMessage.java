/*
 * Driver report of an unpaid order, with type id 407. It carries a required order identifier at
 * tag 1, a required payment error at tag 2 and an optional comment at tag 3. readField decodes by
 * tag and hasRequiredFields checks the two required fields. write encodes the fields in tag order
 * and throws at the first missing required one, and appendTo prints all three through Redaction.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DriverUnpaidReportMessage implements Message2 {

	public Identifier orderId;
	public PaymentError reason;
	public String comment;

	@Override
	public int getId() {
		return 407;
	}

	@Override
	public boolean hasRequiredFields() {
		return this.orderId != null && this.reason != null;
	}

	@Override
	public boolean readField(MessageReader decoder, BaseViewController params, int tag) throws IOException {
		switch (tag) {
			case 1:
				this.orderId = (Identifier) decoder.readMessage(params);
				return true;

			case 2: {
				int code = decoder.readInt();
				// Code 1 maps to WRONG_PRICE and code 2 to NO_FUNDS. Any other code, such as 0,
				// leaves reason null, so hasRequiredFields then fails and write throws.
				this.reason = code != 1 ? code != 2 ? null : PaymentError.NO_FUNDS : PaymentError.WRONG_PRICE;
				return true;
			}

			case 3:
				this.comment = decoder.readString();
				return true;

		}
		// Tags other than 1 to 3 return false, since this type has no parent to pass them to.
		return false;
	}

	@Override
	public void write(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		if (baseClass != null && !baseClass.equals(DriverUnpaidReportMessage.class)) throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverUnpaidReportMessage.class), " does not extends ", String.valueOf(baseClass)));

		encoder.writeEnum(1, 407);
		// write the fields
		if ((baseClass != null && baseClass.equals(DriverUnpaidReportMessage.class) ? null : baseClass) == null) {
			if (this.orderId != null) {
				encoder.writeGroup(1, nested, nested ? Identifier.class : null, this.orderId);
			} else {
				throw new RequiredFieldException("DriverUnpaidReportMessage", "orderId");
			}
			if (this.reason != null) {
				encoder.writeInt32(2, this.reason.code);
			} else {
				throw new RequiredFieldException("DriverUnpaidReportMessage", "reason");
			}
			// A null comment is simply omitted, unlike the two required fields above it.
			if (this.comment != null) {
				encoder.writeString(3, this.comment);
			}
		}
	}

	@Override
	public void appendTo(TextBuilder builder, ThemeVariant style) {
		builder.append("DriverUnpaidReportMessage{");
		if (style.hasDefault()) {
			builder.append("..}");
			return;
		}
		// Names ending in an asterisk are the two fields that hasRequiredFields checks.
		k4_2 printHelper = new k4_2(3, builder, style);

		printHelper.d(1, "orderId*", Redaction.redactMessage(this.orderId, 1));
		printHelper.f("reason*", 2, Redaction.redactValue(1, this.reason));
		printHelper.h(3, "comment", Redaction.redactString(1, this.comment));

		builder.append("}");
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
		return builder.toString();
	}
}
