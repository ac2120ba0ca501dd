/*
 * Fixed-price fare description with type id 273 and six required fields at tags 2 to 7: a name, a
 * Money price, company and tariff identifiers, a vehicle type and a tariff type. readField fills
 * one field per tag, and hasRequiredFields is true only when all six are set. write emits the type
 * id at tag 1, then writes each field in tag order and throws RequiredFieldException at the first
 * null one. appendTo prints every field, each marked as required.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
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

public final class FixedPriceFareDescription implements Message2 {

	public String name;
	public Money fixedPrice;
	public Identifier companyId;
	public Identifier tariffId;
	public VehicleType vehicleType;
	public LocationMode tariffType;

	@Override
	public int getId() {
		return 273;
	}

	@Override
	public boolean hasRequiredFields() {
		// A message missing any one of the six, for example one whose tag 7 never arrived, reports
		// false here.
		return this.name != null && this.fixedPrice != null && this.companyId != null && this.tariffId != null && this.vehicleType != null && this.tariffType != null;
	}

	@Override
	public boolean readField(MessageReader decoder, BaseViewController params, int tag) throws IOException {
		switch (tag) {
			case 2:
				this.name = decoder.readString();
				return true;

			case 3:
				this.fixedPrice = (Money) decoder.readMessage(params);
				return true;

			case 4:
				this.companyId = (Identifier) decoder.readMessage(params);
				return true;

			case 5:
				this.tariffId = (Identifier) decoder.readMessage(params);
				return true;

			case 6:
				// The two enum fields use different lookups, VehicleType.fromCode here and
				// LocationMode.fromValue below, and write sends back .code and .value to match.
				this.vehicleType = VehicleType.fromCode(decoder.readInt());
				return true;

			case 7:
				this.tariffType = LocationMode.fromValue(decoder.readInt());
				return true;

		}
		// Any tag outside 2 to 7, including 1, returns false.
		return false;
	}

	@Override
	public void write(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		// Only a null base class or this class is accepted, since the type implements Message2
		// directly.
		if (baseClass != null && !baseClass.equals(FixedPriceFareDescription.class)) throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FixedPriceFareDescription.class), " does not extends ", String.valueOf(baseClass)));

		encoder.writeEnum(1, 273);
		// write the fields
		if ((baseClass != null && baseClass.equals(FixedPriceFareDescription.class) ? null : baseClass) == null) {
			// By this point baseClass is null or this class, so the enclosing check always passes
			// and these writes always run.
			if (this.name != null) {
				encoder.writeString(2, this.name);
			} else {
				throw new RequiredFieldException("FixedPriceFareDescription", "name");
			}
			// Money and Identifier values are written as groups, and their class is passed only
			// when nested is true.
			if (this.fixedPrice != null) {
				encoder.writeGroup(3, nested, nested ? Money.class : null, this.fixedPrice);
			} else {
				throw new RequiredFieldException("FixedPriceFareDescription", "fixedPrice");
			}
			if (this.companyId != null) {
				encoder.writeGroup(4, nested, nested ? Identifier.class : null, this.companyId);
			} else {
				throw new RequiredFieldException("FixedPriceFareDescription", "companyId");
			}
			if (this.tariffId != null) {
				encoder.writeGroup(5, nested, nested ? Identifier.class : null, this.tariffId);
			} else {
				throw new RequiredFieldException("FixedPriceFareDescription", "tariffId");
			}
			if (this.vehicleType != null) {
				encoder.writeInt32(6, this.vehicleType.code);
			} else {
				throw new RequiredFieldException("FixedPriceFareDescription", "vehicleType");
			}
			if (this.tariffType != null) {
				encoder.writeInt32(7, this.tariffType.value);
			} else {
				throw new RequiredFieldException("FixedPriceFareDescription", "tariffType");
			}
		}
	}

	@Override
	public void appendTo(TextBuilder builder, ThemeVariant style) {
		builder.append("FixedPriceFareDescription{");
		if (style.hasDefault()) {
			builder.append("..}");
			return;
		}
		k4_2 printHelper = new k4_2(3, builder, style);

		printHelper.h(2, "name*", Redaction.redactString(1, this.name));
		// The price is printed through redactMoney, while the identifiers use the generic
		// redactMessage.
		printHelper.d(3, "fixedPrice*", Redaction.redactMoney(this.fixedPrice));
		printHelper.d(4, "companyId*", Redaction.redactMessage(this.companyId, 1));
		printHelper.d(5, "tariffId*", Redaction.redactMessage(this.tariffId, 1));
		printHelper.f("vehicleType*", 6, Redaction.redactValue(1, this.vehicleType));
		printHelper.f("tariffType*", 7, Redaction.redactValue(1, this.tariffType));

		builder.append("}");
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
		return builder.toString();
	}
}
