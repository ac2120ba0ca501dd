/*
 * Holds one order's details as message type 221 and converts them both ways between a
 * field-numbered wire form and this object. The reader calls readField once per incoming field.
 * Each call fills a public field or appends to a repeated list. writeTo emits the type number
 * first, then every field that differs from its default, in ascending field-number order. appendTo
 * and toString render a redacted text form. getDistanceKm and getWaypointCount derive values from
 * the fields that were read.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import app.model3.Distance;
import app.model3.Identifier;
import app.model3.Money;
import app.model3.Route;
import app.model3.Waypoint;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class OrderDetails implements Message2 {
	/**
	 * Repeated field 2 holding Waypoint objects. It stays null until the first one is read, and
	 * writeTo writes nothing for either a null or an empty list.
	 */
	public ArrayList waypoints;
	public String notes;
	public ArrayList companyIds;
	/**
	 * Repeated field 5. readField turns each int code into a CarOption with CarOption.fromCode and
	 * adds it, and writeTo writes back each non-null entry's code.
	 */
	public OrderOptions options;
	/**
	 * Field 6. A value of 0 counts as unset and is not written, so a reader gets 0 back either
	 * way.
	 */
	public int passengersNumber;
	public String externalOrderInfo;
	/**
	 * Field 9, a 64-bit value. It is written only when non-zero.
	 */
	public long pickupTime;
	public ArrayList paymentMethodTypes;
	public ArrayList paymentGatewayIds;
	/**
	 * Field 13, a 64-bit value that is skipped on write when 0, the same as pickupTime.
	 */
	public long timezoneOffset;
	public Identifier couponId;
	public VehicleType2 vehicleType;
	public LocationMode tariffType;
	public Distance obsoleteTripEstimation;
	public Environment serviceSpace;
	public boolean prepaid;
	public Identifier tariffId;
	public SpecialTripPrice specialTripPrice;
	public Identifier includeCompanyId;
	public String obsoleteTripRoute;
	public String customTariffName;
	/**
	 * Field 27. It is written only when not exactly 0.0, so a tip of 0.0 is never sent and reads
	 * back as the default.
	 */
	public double tips;
	public SpecialTripDiscount specialTripDiscount;
	public ArrayList tripRoutes;
	public ArrayList documents;
	public boolean checkDocuments;
	public String orderExtraDetails;
	public ArrayList merchantIds;
	public ArrayList availableTariffIds;
	public String timezoneId;
	public ArrayList paymentMethods;
	public CustomIntegration customIntegration;
	/**
	 * Field 39. readField stores the array returned by the reader as it is, and writeTo writes it
	 * whenever it is non-null, including when it is empty.
	 */
	public byte[] paymentRequestData;
	public String premise;
	public Money bonusAmount;

	/**
	 * The order's trip distance in kilometres, from the server's trip estimation (its distance in
	 * metres, as the app's other distances); 0 when the order carries no estimation (assumed:
	 * PaymentSummaryController's waiting-cost fare part reads it).
	 */
	public final double getDistanceKm() {
		Distance estimation = this.obsoleteTripEstimation;
		// Example: a distance of 2500 gives 2500 / 1000.0 = 2.5. A missing estimation or a null
		// distance gives 0.0 instead of throwing.
		return estimation != null && estimation.distance != null ? estimation.distance / 1000.0 : 0.0;
	}

	/**
	 * Returns 0 when the list was never created because no field 2 arrived; otherwise it returns
	 * the number of waypoints appended so far.
	 */
	public final int getWaypointCount() {
		int count;
		if (this.waypoints == null) {
			count = 0;
		} else {
			count = this.waypoints.size();
		}
		return count;
	}

	@Override
	public final int getId() {
		return 221;
	}

	@Override
	public final boolean readField(MessageReader reader, BaseViewController composite, int fieldNumber) throws IOException {
		boolean ret = true;
		switch (fieldNumber) {
			case 2:
				// Repeated fields create their list on first use and then append. Each occurrence
				// of field 2 therefore adds one waypoint in arrival order and never replaces an
				// earlier one.
				if (this.waypoints == null) {
					this.waypoints = new ArrayList();
				}
				this.waypoints.add((Waypoint) reader.readMessage(composite));
				break;
			case 3:
				this.notes = reader.readString();
				break;
			case 4:
				if (this.companyIds == null) {
					this.companyIds = new ArrayList();
				}
				this.companyIds.add((Identifier) reader.readMessage(composite));
				break;
			case 5:
				if (this.options == null) {
					this.options = new OrderOptions();
				}
				this.options.add(CarOption.fromCode(reader.readInt32()));
				break;
			case 6:
				this.passengersNumber = reader.readInt32();
				break;
			case 8:
				this.externalOrderInfo = reader.readString();
				break;
			case 9:
				this.pickupTime = reader.readInt64();
				break;
			case 10:
				if (this.paymentMethodTypes == null) {
					this.paymentMethodTypes = new ArrayList();
				}
				this.paymentMethodTypes.add(PaymentMethod4.fromCode(reader.readInt32()));
				break;
			case 11:
				if (this.paymentGatewayIds == null) {
					this.paymentGatewayIds = new ArrayList();
				}
				this.paymentGatewayIds.add((Identifier) reader.readMessage(composite));
				break;
			case 13:
				this.timezoneOffset = reader.readInt64();
				break;
			case 14:
				// Singular fields simply overwrite, so if field 14 arrives twice, the later coupon
				// id is the one kept.
				this.couponId = (Identifier) reader.readMessage(composite);
				break;
			case 15:
				this.vehicleType = VehicleType2.fromCode(reader.readInt32());
				break;
			case 16:
				this.tariffType = LocationMode.fromValue(reader.readInt32());
				break;
			case 17:
				this.obsoleteTripEstimation = (Distance) reader.readMessage(composite);
				break;
			case 19:
				this.serviceSpace = Environment.fromCode(reader.readInt32());
				break;
			case 20:
				this.prepaid = reader.readBool();
				break;
			case 21:
				this.tariffId = (Identifier) reader.readMessage(composite);
				break;
			case 23:
				this.specialTripPrice = (SpecialTripPrice) reader.readMessage(composite);
				break;
			case 24:
				this.includeCompanyId = (Identifier) reader.readMessage(composite);
				break;
			case 25:
				this.obsoleteTripRoute = reader.readString();
				break;
			case 26:
				this.customTariffName = reader.readString();
				break;
			case 27:
				this.tips = reader.readDouble();
				break;
			case 29:
				this.specialTripDiscount = (SpecialTripDiscount) reader.readMessage(composite);
				break;
			case 30:
				if (this.tripRoutes == null) {
					this.tripRoutes = new ArrayList();
				}
				this.tripRoutes.add((Route) reader.readMessage(composite));
				break;
			case 31:
				if (this.documents == null) {
					this.documents = new ArrayList();
				}
				this.documents.add((ProfileDocument) reader.readMessage(composite));
				break;
			case 32:
				this.checkDocuments = reader.readBool();
				break;
			case 33:
				this.orderExtraDetails = reader.readString();
				break;
			case 34:
				if (this.merchantIds == null) {
					this.merchantIds = new ArrayList();
				}
				this.merchantIds.add((Identifier) reader.readMessage(composite));
				break;
			case 35:
				if (this.availableTariffIds == null) {
					this.availableTariffIds = new ArrayList();
				}
				this.availableTariffIds.add((Identifier) reader.readMessage(composite));
				break;
			case 36:
				this.timezoneId = reader.readString();
				break;
			case 37:
				if (this.paymentMethods == null) {
					this.paymentMethods = new ArrayList();
				}
				this.paymentMethods.add((PaymentMethod3) reader.readMessage(composite));
				break;
			case 38:
				this.customIntegration = (CustomIntegration) reader.readMessage(composite);
				break;
			case 39:
				this.paymentRequestData = reader.readBytes();
				break;
			case 40:
				this.premise = reader.readString();
				break;
			case 42:
				this.bonusAmount = (Money) reader.readMessage(composite);
				break;
			default:
				ret = false;
				break;
		}
		return ret;
	}

	@Override
	public final boolean isInitialized() {
		// No field of this type is checked, so the message always reports itself as initialized,
		// whatever is set.
		return true;
	}

	@Override
	public final void writeTo(MessageWriter builder, boolean wasSet, Class jsonFactory) throws IOException {
		if (jsonFactory == null || jsonFactory.equals(OrderDetails.class)) {
			builder.writeEnum(1, 221);
			if (jsonFactory != null && jsonFactory.equals(OrderDetails.class)) {
				jsonFactory = null;
			}
			if (jsonFactory != null) {
				return;
			}
			// Each list element is written as its own entry under the list's field number,
			// mirroring how readField appends one element per occurrence.
			if (this.waypoints != null) {
				Iterator user_two = this.waypoints.iterator();
				while (user_two.hasNext()) {
					Waypoint waypoint = (Waypoint) user_two.next();
					builder.writeGroup(2, wasSet, wasSet ? Waypoint.class : null, waypoint);
				}
			}
			if (this.notes != null) {
				builder.writeString(3, this.notes);
			}
			if (this.companyIds != null) {
				Iterator it2 = this.companyIds.iterator();
				while (it2.hasNext()) {
					Identifier identifier = (Identifier) it2.next();
					builder.writeGroup(4, wasSet, wasSet ? Identifier.class : null, identifier);
				}
			}
			if (this.options != null) {
				Iterator it = this.options.iterator();
				while (it.hasNext()) {
					CarOption carOption = (CarOption) it.next();
					// Null entries are skipped, so the number of field 5 entries written can be
					// smaller than the list size.
					if (carOption != null) {
						builder.writeInt32(5, carOption.code);
					}
				}
			}
			// Scalars are written only when they differ from 0, false or null. A round trip
			// therefore turns an absent field and a default value into the same result.
			if (this.passengersNumber != 0) {
				builder.writeEnum(6, this.passengersNumber);
			}
			if (this.externalOrderInfo != null) {
				builder.writeString(8, this.externalOrderInfo);
			}
			if (this.pickupTime != 0) {
				builder.writeInt64(9, this.pickupTime);
			}
			if (this.paymentMethodTypes != null) {
				Iterator user_one = this.paymentMethodTypes.iterator();
				while (user_one.hasNext()) {
					PaymentMethod4 met = (PaymentMethod4) user_one.next();
					if (met != null) {
						builder.writeInt32(10, met.code);
					}
				}
			}
			if (this.paymentGatewayIds != null) {
				Iterator it3 = this.paymentGatewayIds.iterator();
				while (it3.hasNext()) {
					Identifier identifier = (Identifier) it3.next();
					builder.writeGroup(11, wasSet, wasSet ? Identifier.class : null, identifier);
				}
			}
			if (this.timezoneOffset != 0) {
				builder.writeInt64(13, this.timezoneOffset);
			}
			if (this.couponId != null) {
				builder.writeGroup(14, wasSet, wasSet ? Identifier.class : null, this.couponId);
			}
			if (this.vehicleType != null) {
				builder.writeInt32(15, this.vehicleType.code);
			}
			if (this.tariffType != null) {
				builder.writeInt32(16, this.tariffType.value);
			}
			if (this.obsoleteTripEstimation != null) {
				builder.writeGroup(17, wasSet, wasSet ? Distance.class : null, this.obsoleteTripEstimation);
			}
			if (this.serviceSpace != null) {
				builder.writeInt32(19, this.serviceSpace.code);
			}
			// A boolean is written only when true, so false and absent read back alike.
			if (this.prepaid) {
				builder.writeBool(20, this.prepaid);
			}
			if (this.tariffId != null) {
				builder.writeGroup(21, wasSet, wasSet ? Identifier.class : null, this.tariffId);
			}
			if (this.specialTripPrice != null) {
				builder.writeGroup(23, wasSet, wasSet ? SpecialTripPrice.class : null, this.specialTripPrice);
			}
			if (this.includeCompanyId != null) {
				builder.writeGroup(24, wasSet, wasSet ? Identifier.class : null, this.includeCompanyId);
			}
			if (this.obsoleteTripRoute != null) {
				builder.writeString(25, this.obsoleteTripRoute);
			}
			if (this.customTariffName != null) {
				builder.writeString(26, this.customTariffName);
			}
			if (this.tips != 0.0d) {
				builder.writeDouble(27, this.tips);
			}
			if (this.specialTripDiscount != null) {
				builder.writeGroup(29, wasSet, wasSet ? SpecialTripDiscount.class : null, this.specialTripDiscount);
			}
			if (this.tripRoutes != null) {
				Iterator user_three = this.tripRoutes.iterator();
				while (user_three.hasNext()) {
					Route route = (Route) user_three.next();
					builder.writeGroup(30, wasSet, wasSet ? Route.class : null, route);
				}
			}
			if (this.documents != null) {
				Iterator it4 = this.documents.iterator();
				while (it4.hasNext()) {
					ProfileDocument profileDocument = (ProfileDocument) it4.next();
					builder.writeGroup(31, wasSet, wasSet ? ProfileDocument.class : null, profileDocument);
				}
			}
			if (this.checkDocuments) {
				builder.writeBool(32, this.checkDocuments);
			}
			if (this.orderExtraDetails != null) {
				builder.writeString(33, this.orderExtraDetails);
			}
			if (this.merchantIds != null) {
				Iterator it5 = this.merchantIds.iterator();
				while (it5.hasNext()) {
					Identifier identifier = (Identifier) it5.next();
					builder.writeGroup(34, wasSet, wasSet ? Identifier.class : null, identifier);
				}
			}
			if (this.availableTariffIds != null) {
				Iterator it6 = this.availableTariffIds.iterator();
				while (it6.hasNext()) {
					Identifier identifier = (Identifier) it6.next();
					builder.writeGroup(35, wasSet, wasSet ? Identifier.class : null, identifier);
				}
			}
			if (this.timezoneId != null) {
				builder.writeString(36, this.timezoneId);
			}
			if (this.paymentMethods != null) {
				Iterator it7 = this.paymentMethods.iterator();
				while (it7.hasNext()) {
					PaymentMethod3 paymentMethod = (PaymentMethod3) it7.next();
					builder.writeGroup(37, wasSet, null, paymentMethod);
				}
			}
			if (this.customIntegration != null) {
				builder.writeGroup(38, wasSet, wasSet ? CustomIntegration.class : null, this.customIntegration);
			}
			if (this.paymentRequestData != null) {
				builder.writeBytes(39, this.paymentRequestData);
			}
			if (this.premise != null) {
				builder.writeString(40, this.premise);
			}
			if (this.bonusAmount != null) {
				builder.writeGroup(42, wasSet, wasSet ? Money.class : null, this.bonusAmount);
			}
			return;
		}
		// Example: for another class X, the message reads "class app.api.OrderDetails does not
		// extends X", because String.valueOf of a class adds the "class " prefix.
		throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderDetails.class), " does not extends ", String.valueOf(jsonFactory)));
	}

	@Override
	public final void appendTo(TextBuilder appendable, ThemeVariant style) {
		appendable.append("OrderDetails{");
		if (style.hasDefault()) {
			appendable.append("..}");
			return;
		}
		k4_2 appender = new k4_2(3, appendable, style);
		appender.e("waypoints", Redaction.redactMessages(this.waypoints), 2);
		appender.h(3, "notes", Redaction.redactText(1, this.notes));
		appender.e("companyIds", Redaction.redactMessages(this.companyIds), 4);
		appender.g("options", Redaction.redactList(this.options), 5);
		PrintHelper.addIntField(this.passengersNumber, 1, appender, 6, "passengersNumber");
		appender.h(8, "externalOrderInfo", Redaction.redactText(1, this.externalOrderInfo));
		appender.f("pickupTime", 9, Redaction.redactValue(1, Long.valueOf(this.pickupTime)));
		appender.g("paymentMethodTypes", Redaction.redactList(this.paymentMethodTypes), 10);
		appender.e("paymentGatewayIds", Redaction.redactMessages(this.paymentGatewayIds), 11);
		appender.f("timezoneOffset", 13, Redaction.redactValue(1, Long.valueOf(this.timezoneOffset)));
		// Identifier fields go through digestMessage. Nested payloads such as the trip estimation
		// go through redactMessage, and plain values go through redactValue or redactText.
		appender.d(14, "couponId", Redaction.digestMessage(this.couponId, 1));
		appender.f("vehicleType", 15, Redaction.redactValue(1, this.vehicleType));
		appender.f("tariffType", 16, Redaction.redactValue(1, this.tariffType));
		appender.d(17, "obsoleteTripEstimation", Redaction.redactMessage(this.obsoleteTripEstimation));
		appender.f("serviceSpace", 19, Redaction.redactValue(1, this.serviceSpace));
		PrintHelper.addBooleanField(this.prepaid, 1, appender, 20, "prepaid");
		appender.d(21, "tariffId", Redaction.digestMessage(this.tariffId, 1));
		appender.d(23, "specialTripPrice", Redaction.redactMessage(this.specialTripPrice));
		appender.d(24, "includeCompanyId", Redaction.digestMessage(this.includeCompanyId, 1));
		appender.h(25, "obsoleteTripRoute", Redaction.redactText(1, this.obsoleteTripRoute));
		appender.h(26, "customTariffName", Redaction.redactText(1, this.customTariffName));
		appender.f("tips", 27, Redaction.redactValue(1, Double.valueOf(this.tips)));
		appender.d(29, "specialTripDiscount", Redaction.redactMessage(this.specialTripDiscount));
		appender.e("tripRoutes", Redaction.redactMessages(this.tripRoutes), 30);
		appender.e("documents", Redaction.redactMessages(this.documents), 31);
		PrintHelper.addBooleanField(this.checkDocuments, 1, appender, 32, "checkDocuments");
		appender.h(33, "orderExtraDetails", Redaction.redactText(1, this.orderExtraDetails));
		appender.e("merchantIds", Redaction.redactMessages(this.merchantIds), 34);
		appender.e("availableTariffIds", Redaction.redactMessages(this.availableTariffIds), 35);
		appender.h(36, "timezoneId", Redaction.redactText(1, this.timezoneId));
		appender.e("paymentMethods", Redaction.redactMessages(this.paymentMethods), 37);
		appender.d(38, "customIntegration", Redaction.redactMessage(this.customIntegration));
		appender.f("paymentRequestData", 39, Redaction.redactValue(1, this.paymentRequestData));
		appender.h(40, "premise", Redaction.redactText(1, this.premise));
		appender.d(42, "bonusAmount", Redaction.redactMessage(this.bonusAmount));
		// Closes the brace opened at the start of the text.
		appendable.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder appendable = new TextBuilder();
		// Renders with the primary style, so toString shows the same redacted form that appendTo
		// produces for that style.
		appendTo(appendable, ThemeVariant.STYLE_PRIMARY);
		return appendable.toString();
	}
}
