/*
 * Carries a payment gateway id and the payment type it serves as message type 1724; both fields
 * are required. readField maps the wire code to a GatewayPaymentMethod. isInitialized checks that
 * both values are present, and writeTo throws when either one is missing. appendTo marks both
 * field names with an asterisk in the text form.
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

public final class PaymentGatewayInfo implements Message2 {
	public Identifier paymentGatewayId;
	public GatewayPaymentMethod paymentType;

	@Override
	public final int getId() {
		return 1724;
	}

	@Override
	public final boolean readField(MessageReader reader, BaseViewController composite, int fieldNumber) throws IOException {
		boolean ret;
		switch (fieldNumber) {
			case 1:
				this.paymentGatewayId = (Identifier) reader.readMessage(composite);
				ret = true;
				break;
			case 2:
				// Only codes 1, 2 and 6 map to a type. Any other code, such as 3, stores null and
				// overwrites an earlier value. The message then fails isInitialized, and writeTo
				// throws for paymentType.
				int value = reader.readInt32();
				GatewayPaymentMethod type = null;
				if (value == 1) {
					type = GatewayPaymentMethod.BY_CARD;
				} else if (value == 2) {
					type = GatewayPaymentMethod.BY_NATIVE_APPLE_PAY;
				} else if (value == 6) {
					type = GatewayPaymentMethod.BY_STRIPE_APPLE_PAY;
				}
				this.paymentType = type;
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
		return this.paymentGatewayId != null && this.paymentType != null;
	}

	@Override
	public final void writeTo(MessageWriter builder, boolean wasSet, Class jsonFactory) throws IOException {
		if (jsonFactory == null || jsonFactory.equals(PaymentGatewayInfo.class)) {
			builder.writeEnum(1, 1724);
			if (jsonFactory != null && jsonFactory.equals(PaymentGatewayInfo.class)) {
				jsonFactory = null;
			}
			if (jsonFactory != null) {
				return;
			}
			// The checks run in field order. A missing gateway id throws before field 1 is
			// written, but a missing payment type throws after field 1 has already been written.
			if (this.paymentGatewayId != null) {
				builder.writeGroup(1, wasSet, wasSet ? Identifier.class : null, this.paymentGatewayId);
				if (this.paymentType != null) {
					builder.writeInt32(2, this.paymentType.code);
					return;
				}
				throw new RequiredFieldException("PaymentGatewayInfo", "paymentType");
			}
			throw new RequiredFieldException("PaymentGatewayInfo", "paymentGatewayId");
		}
		throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PaymentGatewayInfo.class), " does not extends ", String.valueOf(jsonFactory)));
	}

	@Override
	public final void appendTo(TextBuilder appendable, ThemeVariant style) {
		appendable.append("PaymentGatewayInfo{");
		if (style.hasDefault()) {
			appendable.append("..}");
			return;
		}
		k4_2 appender = new k4_2(3, appendable, style);
		appender.d(1, "paymentGatewayId*", Redaction.digestMessage(this.paymentGatewayId, 1));
		appender.f("paymentType*", 2, Redaction.redactValue(1, this.paymentType));
		appendable.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder appendable = new TextBuilder();
		appendTo(appendable, ThemeVariant.STYLE_PRIMARY);
		return appendable.toString();
	}
}
