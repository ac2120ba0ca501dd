/*
 * Represents a message with type id 1107 that pairs one kind of card or payer data with its string
 * value, and both are required. readField maps the integer under tag 2 to a CardField constant and
 * reads tag 3 as a string. isValid checks that both fields are set. writeTo emits the type id
 * under tag 1, then the kind's code, then the value. Error messages and the text form use the
 * label ApiPaymentAccountDataTuple rather than the class name.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PaymentAccountDataTuple
	implements Message2
{

	public CardField dataType;
	public java.lang.String value;

	@Override
    public final int getId() {
		return 1107;
	}

	@Override
    public final boolean isValid() {
		return ((dataType != null) && (value != null))? true :  false;
	}

	@Override
    public final boolean readField(MessageReader in, BaseViewController controller, int flags) throws IOException {
		// Tag 2 holds the data kind and tag 3 holds its value. Any other tag returns false so that
		// the caller can handle it.
		switch (flags) {
			case  2: {
				// Codes 1 to 22 each select one CardField constant. Any other code, such as 0 or
				// 23, clears dataType to null but still reports the tag as handled, so isValid
				// then returns false and writeTo throws for dataType.
				switch (in.readInt32()) {
					case 1: {
						dataType = CardField.NUMBER;
						return true;
					}
					case 2: {
						dataType = CardField.EXPIRE_MONTH;
						return true;
					}
					case 3: {
						dataType = CardField.EXPIRE_YEAR;
						return true;
					}
					case 4: {
						dataType = CardField.CVV;
						return true;
					}
					case 5: {
						dataType = CardField.POSTAL_CODE;
						return true;
					}
					case 6: {
						dataType = CardField.CARD_HOLDER_NAME;
						return true;
					}
					case 7: {
						dataType = CardField.EMAIL;
						return true;
					}
					case 8: {
						dataType = CardField.DNI;
						return true;
					}
					case 9: {
						dataType = CardField.IP_ADDRESS;
						return true;
					}
					case 10: {
						dataType = CardField.CARD_3DS_COMPLETE_URL;
						return true;
					}
					case 11: {
						dataType = CardField.CARD_3DS_CALLBACK_URL;
						return true;
					}
					case 12: {
						dataType = CardField.CARD_3DS_RESULT_PARAMS;
						return true;
					}
					case 13: {
						dataType = CardField.CARD_3DS_RESULT_BODY;
						return true;
					}
					case 14: {
						dataType = CardField.COUNTRY;
						return true;
					}
					case 15: {
						dataType = CardField.CITY;
						return true;
					}
					case 16: {
						dataType = CardField.STREET_ADDRESS_1;
						return true;
					}
					case 17: {
						dataType = CardField.SUPPORTS_3DS_PAYMENTS;
						return true;
					}
					case 18: {
						dataType = CardField.DNI_TYPE;
						return true;
					}
					case 19: {
						dataType = CardField.PHONE_NUMBER;
						return true;
					}
					case 20: {
						dataType = CardField.PAYER_NAME;
						return true;
					}
					case 21: {
						dataType = CardField.FIRST_NAME;
						return true;
					}
					case 22: {
						dataType = CardField.LAST_NAME;
						return true;
					}
					default: {
						dataType = null;
						return true;
					}
				}
			}
			case  3: {
				value = in.readString();
				return true;
			}
			default: {
				return false;
			}
		}
	}
	
	@Override
	public final void writeTo(MessageWriter out, boolean allModels, Class documentBase) throws IOException {
		// Only a null base or this class is accepted, and anything else throws before writing.
		if ((documentBase == null) || (documentBase.equals(PaymentAccountDataTuple.class))) {
			out.writeEnum(1, 1107);
		} else {
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PaymentAccountDataTuple.class), " does not extends ", String.valueOf(documentBase)));
		}
		// documentBase is null or this class here, so the fields are always written
		if ((documentBase != null && documentBase.equals(PaymentAccountDataTuple.class) ? null : documentBase) == null) {
			if (dataType == null) throw new RequiredFieldException("ApiPaymentAccountDataTuple", "dataType");
			// The kind is written as its code field under tag 2.
			out.writeInt32(2, dataType.code);
			if (value == null) throw new RequiredFieldException("ApiPaymentAccountDataTuple", "value");
			out.writeString(3, value);
			return;
		}
	}
	
	@Override
	public final void appendTo(TextBuilder b, ThemeVariant style) {
		b.append("ApiPaymentAccountDataTuple{");
		if (style.hasDefault()) {
			b.append("..}");
			return;
		}
		k4_2 sb = new k4_2(3, b, style);
		// The kind is redacted at level 1 and the value at level 2, so the two can be masked
		// differently.
		sb.f("dataType*", 2, Redaction.redactValue(1, dataType));
		sb.h(3, "value*", Redaction.redactString(2, value));
		b.append("}");
	}
	
	@Override
	public final String toString() {
		TextBuilder b = new TextBuilder();
		appendTo(b, ThemeVariant.STYLE_PRIMARY);
		return b.toString();
	}

}
