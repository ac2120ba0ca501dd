/*
 * Trip estimate message with type id 990. It carries a cost and a cost type, allowed payment
 * methods, a tariff and a route index, a price multiplier, an optional discount and toll fare, and
 * two flags. cost, costType, tariffId, routeIndex and priceMultiplier are required:
 * hasRequiredFields checks them, and write throws RequiredFieldException at the first null one in
 * tag order. Optional objects are skipped when null, and the two booleans are skipped when false.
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
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class TripEstimation implements Message2 {

	public Money cost;
	public CostType costType;
	/**
	 * A repeated field at tag 4, with one list entry per value read.
	 */
	public ArrayList<PaymentMethodType> paymentMethodTypes;
	public Identifier tariffId;
	public Integer routeIndex;
	/**
	 * Because it is boxed, a zero multiplier still counts as present, and only null fails
	 * hasRequiredFields.
	 */
	public Double priceMultiplier;
	public Identifier discountCouponId;
	public Money discountCost;
	/**
	 * The primitive flags default to false and are written only when true, so false and absent
	 * read back the same.
	 */
	public boolean recalculate;
	public Money tollGatesFare;
	public boolean hasTolls;

	@Override
	public int getId() {
		return 990;
	}

	@Override
	public boolean hasRequiredFields() {
		// recalculate, hasTolls and the three optional objects are left out of this check.
		return this.cost != null && this.costType != null && this.tariffId != null && this.routeIndex != null && this.priceMultiplier != null;
	}

	@Override
	public boolean readField(MessageReader decoder, BaseViewController params, int tag) throws IOException {
		switch (tag) {
			case 2:
				this.cost = (Money) decoder.readMessage(params);
				return true;

			case 3: {
				int code = decoder.readInt();
				// Codes map 0 to MINIMUM, 1 to ESTIMATED and 2 to FIXED_ESTIMATED. Any other code
				// leaves costType null, which then fails hasRequiredFields.
				this.costType = code != 0 ? code != 1 ? code != 2 ? null : CostType.FIXED_ESTIMATED : CostType.ESTIMATED : CostType.MINIMUM;
				return true;
			}

			case 4:
				// The list is created on the first tag-4 value, and each value is mapped through
				// PaymentMethodType.fromCode before it is appended.
				if (this.paymentMethodTypes == null) this.paymentMethodTypes = new ArrayList<>();
				this.paymentMethodTypes.add(PaymentMethodType.fromCode(decoder.readInt()));
				return true;

			case 5:
				this.tariffId = (Identifier) decoder.readMessage(params);
				return true;

			case 6:
				this.routeIndex = decoder.readInt();
				return true;

			case 7:
				this.priceMultiplier = Double.valueOf(decoder.readDouble());
				return true;

			case 9:
				this.discountCouponId = (Identifier) decoder.readMessage(params);
				return true;

			case 10:
				this.discountCost = (Money) decoder.readMessage(params);
				return true;

			case 11:
				this.recalculate = decoder.readBool();
				return true;

			case 14:
				this.tollGatesFare = (Money) decoder.readMessage(params);
				return true;

			case 15:
				this.hasTolls = decoder.readBool();
				return true;

		}
		// Tags 8, 12 and 13, and any tag outside the handled set, return false.
		return false;
	}

	@Override
	public void write(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		if (baseClass != null && !baseClass.equals(TripEstimation.class)) throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(TripEstimation.class), " does not extends ", String.valueOf(baseClass)));

		encoder.writeEnum(1, 990);
		// write the fields
		if ((baseClass != null && baseClass.equals(TripEstimation.class) ? null : baseClass) == null) {
			if (this.cost != null) {
				// Money and Identifier values go out as groups, and their class is passed only
				// when nested is true.
				encoder.writeGroup(2, nested, nested ? Money.class : null, this.cost);
			} else {
				throw new RequiredFieldException("TripEstimation", "cost");
			}
			if (this.costType != null) {
				encoder.writeInt32(3, this.costType.code);
			} else {
				throw new RequiredFieldException("TripEstimation", "costType");
			}
			if (this.paymentMethodTypes != null) {
				// Null list entries are skipped, and each non-null type becomes its own tag-4
				// integer.
				for (PaymentMethodType type : this.paymentMethodTypes) {
					if (type != null) {
						encoder.writeInt32(4, type.code);
					}
				}
			}
			if (this.tariffId != null) {
				encoder.writeGroup(5, nested, nested ? Identifier.class : null, this.tariffId);
			} else {
				throw new RequiredFieldException("TripEstimation", "tariffId");
			}
			if (this.routeIndex != null) {
				// routeIndex is read with readInt but written with writeEnum at tag 6.
				encoder.writeEnum(6, this.routeIndex);
			} else {
				throw new RequiredFieldException("TripEstimation", "routeIndex");
			}
			if (this.priceMultiplier != null) {
				encoder.writeDouble(7, this.priceMultiplier);
			} else {
				throw new RequiredFieldException("TripEstimation", "priceMultiplier");
			}
			if (this.discountCouponId != null) {
				encoder.writeGroup(9, nested, nested ? Identifier.class : null, this.discountCouponId);
			}
			if (this.discountCost != null) {
				encoder.writeGroup(10, nested, nested ? Money.class : null, this.discountCost);
			}
			// Only a true flag emits tag 11, and hasTolls works the same way at tag 15.
			if (this.recalculate) {
				encoder.writeBool(11, this.recalculate);
			}
			if (this.tollGatesFare != null) {
				encoder.writeGroup(14, nested, nested ? Money.class : null, this.tollGatesFare);
			}
			if (this.hasTolls) {
				encoder.writeBool(15, this.hasTolls);
			}
		}
	}

	@Override
	public void appendTo(TextBuilder builder, ThemeVariant style) {
		builder.append("TripEstimation{");
		if (style.hasDefault()) {
			builder.append("..}");
			return;
		}
		k4_2 printHelper = new k4_2(3, builder, style);

		printHelper.d(2, "cost*", Redaction.redactMoney(this.cost));
		printHelper.f("costType*", 3, Redaction.redactValue(1, this.costType));
		// The list goes through Redaction.redactList before it is printed.
		printHelper.g("paymentMethodTypes", Redaction.redactList(this.paymentMethodTypes), 4);
		printHelper.d(5, "tariffId*", Redaction.redactMessage(this.tariffId, 1));
		printHelper.f("routeIndex*", 6, Redaction.redactValue(1, this.routeIndex));
		printHelper.f("priceMultiplier*", 7, Redaction.redactValue(1, this.priceMultiplier));
		printHelper.d(9, "discountCouponId", Redaction.redactMessage(this.discountCouponId, 1));
		printHelper.d(10, "discountCost", Redaction.redactMoney(this.discountCost));
		// The boolean flags are printed through PrintHelper.appendFlag with their tags rather than
		// through redactValue.
		PrintHelper.appendFlag(this.recalculate, 1, printHelper, 11, "recalculate");
		printHelper.d(14, "tollGatesFare", Redaction.redactMoney(this.tollGatesFare));
		PrintHelper.appendFlag(this.hasTolls, 1, printHelper, 15, "hasTolls");

		builder.append("}");
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
		return builder.toString();
	}
}
