/*
 * Holds one tariff as a message that is parsed one field at a time from a MessageReader, written
 * to a MessageWriter and printed as redacted text. readField handles one field occurrence given
 * its number: a known number sets a scalar or appends to a lazily created list, and any other
 * number goes to TariffFare. Writing starts in writeTo, which emits the class ID and then calls
 * writeFields. writeFields writes the superclass fields first and then this class's fields in
 * ascending field-number order, skipping default values. Six fields are required: isInitialized
 * checks them, writeFields throws RequiredFieldException for them, and appendFieldsTo marks their
 * labels with a star.
 */
package app.api;

import app.model3.Identifier;
import app.model3.TravelMode;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import java.util.ArrayList;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Extends TariffFare, so each read, write, check and print step here either runs the superclass
 * part first or falls back to it, and the fields below are added on top.
 */
public class Tariff extends TariffFare
{
	/**
	 * Class ID that writeTo emits as an enum under field 1 ahead of the fields, and that getId
	 * returns.
	 */
	public static final int ID = 255;
	/**
	 * Wire field numbers: readField dispatches on them, writeFields tags each value with them, and
	 * appendFieldsTo passes them along with each label. They are neither contiguous nor in
	 * declaration order. writeFields emits them in ascending order, starting with 1, 7, 8 and 10.
	 * Changing one makes data encoded under the old number unreadable as that field.
	 */
	public static final int X_FIELD_TARIFF_ID = 1;
	public static final int X_FIELD_AVAILABLE_BUSINESS_VERTICALS = 65;
	public static final int X_FIELD_MAX_PRICE_MULTIPLIER = 60;
	public static final int X_FIELD_CANCELLATION_FEE_POLICY = 45;
	public static final int X_FIELD_SHOW_PASSENGER_DETAILS_IN_SCHEDULED_ORDER = 46;
	public static final int X_FIELD_FUTURE_BOOKING = 24;
	public static final int X_FIELD_DISABLED = 30;
	public static final int X_FIELD_COMPATIBLE_VEHICLE_TYPES = 15;
	public static final int X_FIELD_IS_INVISIBLE_FOR_CUSTOMERS = 56;
	public static final int X_FIELD_NAME = 27;
	public static final int X_FIELD_TARIFF_TYPE = 16;
	public static final int X_FIELD_SUPPORT_PREPAID_ORDER = 36;
	public static final int X_FIELD_FIXED_PRICE_FARES_AVAILABLE = 26;
	public static final int X_FIELD_NUMBER_OF_PASSENGERS = 22;
	public static final int X_FIELD_LIMIT_VISIBLE_ARRIVE_TIME = 62;
	public static final int X_FIELD_ENABLE_CALL_MASKING = 63;
	public static final int X_FIELD_COLOR = 38;
	public static final int X_FIELD_DRIVER_CAN_SET_COST = 31;
	public static final int X_FIELD_MINIMUM_PRE_BOOKING_DELAY = 42;
	public static final int X_FIELD_LOGO_IMAGE_CONTAINER = 54;
	public static final int X_FIELD_WORKING_ZONE_IDS = 55;
	public static final int X_FIELD_ICON_COLOR = 43;
	public static final int X_FIELD_TRAVEL_MODE = 57;
	public static final int X_FIELD_ASAP_BOOKING = 17;
	public static final int X_FIELD_TIMETAXIMETERMODE = 10;
	public static final int X_FIELD_BIDDING_STEPS = 61;
	public static final int X_FIELD_DISTANCEINCLUDED = 8;
	public static final int X_FIELD_CALCULATION = 23;
	public static final int X_FIELD_SHOW_COST = 40;
	public static final int X_FIELD_FUTURE_BOOKING_TIME = 25;
	public static final int X_FIELD_TIMEINCLUDED = 7;
	public static final int X_FIELD_PERIOD_FARES = 37;
	public static final int X_FIELD_AUTO_CREDIT_CARD_CHARGE = 32;
	public static final int X_FIELD_TIPS_ALLOWED = 41;
	public static final int X_FIELD_TARIFF_DOCUMENTS = 48;
	public static final int X_FIELD_PASSENGER_FEES = 49;
	public static final int X_FIELD_SPECIAL_TRIP_PRICE = 39;
	public static final int X_FIELD_PAYMENT_METHOD_TYPES = 19;
	public static final int X_FIELD_DRIVER_FEES = 51;
	public static final int X_FIELD_SHARE_CANCELLATION_FEE_WITH_DRIVER = 52;
	public static final int X_FIELD_LOGO = 53;
	public static final int X_FIELD_VEHICLE_TYPE = 14;
	public static final int X_FIELD_SPECIAL_TRIP_DISCOUNT = 47;
	public static final int X_FIELD_SHOW_DROPOFF_FOR_INSTANT_OFFERS = 44;
	public static final int X_FIELD_SPEED_LIMIT = 11;

	/**
	 * Returns true only when the superclass is initialized and the six required object fields are
	 * non-null. These are the same six fields writeFields rejects when null, so a true result
	 * rules out a RequiredFieldException from this class. Primitives and lists are not checked,
	 * because zero, false and an absent list are all valid.
	 */
	@Override
	public boolean isInitialized()
	{
		return super.isInitialized() && tariffId != null && 
			taximeterMode != null && vehicleType != null && tariffType != null && 
			calculation != null && futureBooking != null;
	}

	/**
	 * Consumes the value of one field occurrence and returns true, or passes an unmatched number
	 * to TariffFare.readField and returns its answer. A scalar that arrives twice keeps the last
	 * value. A repeated field appends instead: two occurrences of field 61 carrying 5 and then 10
	 * leave biddingSteps as [5, 10].
	 */
	@Override
	public boolean readField(MessageReader input, BaseViewController registry, int fieldNumber)
		throws IOException
	{
		switch (fieldNumber)
		{
		case X_FIELD_AVAILABLE_BUSINESS_VERTICALS:
			{

				// Each list stays null until its first occurrence. A message without the field
				// therefore keeps the list null, and writeFields writes nothing for it.
				if (availableBusinessVerticals == null)
				{
					availableBusinessVerticals = new ArrayList<BusinessVertical>();
				}

				// The nested message is read with the registry and then cast, so a nested message
				// of any other type fails here with ClassCastException.
				availableBusinessVerticals.add((BusinessVertical)input.readMessage(registry));
				return true;
			}
		case X_FIELD_ENABLE_CALL_MASKING:
			enableCallMasking = input.readBool();
			return true;
		case X_FIELD_BIDDING_STEPS:
			{

				if (biddingSteps == null)
				{
					biddingSteps = new ArrayList<Long>();
				}

				biddingSteps.add(input.readInt64());
				return true;
			}
		case X_FIELD_MAX_PRICE_MULTIPLIER:
			maxPriceMultiplier = input.readDouble();
			return true;
		case X_FIELD_COLOR:
			{
				final VehicleColor _value;

				// Codes 1 to 4 select a color. Any other code, including 0, sets color to null,
				// and writeFields then omits the field instead of writing it.
				switch (input.readInt32())
				{
				case 1:
					_value = VehicleColor.BLACK;
					break;
				case 2:
					_value = VehicleColor.WHITE;
					break;
				case 3:
					_value = VehicleColor.RED;
					break;
				case 4:
					_value = VehicleColor.YELLOW;
					break;
				default:
					_value = null;
				}

				color = _value;
			}
			return true;
		case X_FIELD_CANCELLATION_FEE_POLICY:
			cancellationFeePolicy = (CancellationFeePolicy)input.readMessage(registry);
			return true;
		case X_FIELD_SHOW_PASSENGER_DETAILS_IN_SCHEDULED_ORDER:
			showPassengerDetailsInScheduledOrder = input.readBool();
			return true;
		case X_FIELD_FUTURE_BOOKING:
			futureBooking = input.readBool();
			return true;
		case X_FIELD_DISABLED:
			disabled = input.readBool();
			return true;
		case X_FIELD_LIMIT_VISIBLE_ARRIVE_TIME:
			limitVisibleArriveTime = input.readBool();
			return true;
		case X_FIELD_COMPATIBLE_VEHICLE_TYPES:
			{

				if (compatibleVehicleTypes == null)
				{
					compatibleVehicleTypes = new ArrayList<VehicleType2>();
				}

				// The value from VehicleType2.fromCode is appended as returned. writeFields skips
				// null entries in this list.
				compatibleVehicleTypes.add(VehicleType2.fromCode(input.readInt32()));
				return true;
			}
		case X_FIELD_IS_INVISIBLE_FOR_CUSTOMERS:
			isInvisibleForCustomers = input.readBool();
			return true;
		case X_FIELD_NAME:
			name = input.readString();
			return true;
		case X_FIELD_TARIFF_TYPE:
			// tariffType is required, so a null result from LocationMode.fromValue makes
			// isInitialized return false.
			tariffType = LocationMode.fromValue(input.readInt32());
			return true;
		case X_FIELD_SUPPORT_PREPAID_ORDER:
			supportPrepaidOrder = input.readBool();
			return true;
		case X_FIELD_FIXED_PRICE_FARES_AVAILABLE:
			fixedPriceFaresAvailable = input.readBool();
			return true;
		case X_FIELD_NUMBER_OF_PASSENGERS:
			// numberOfPassengers is a plain int. Zero is its default and is not written back.
			numberOfPassengers = input.readInt32();
			return true;
		case X_FIELD_DRIVER_CAN_SET_COST:
			driverCanSetCost = input.readBool();
			return true;
		case X_FIELD_MINIMUM_PRE_BOOKING_DELAY:
			minimumPreBookingDelay = input.readInt64();
			return true;
		case X_FIELD_LOGO_IMAGE_CONTAINER:
			logoImageContainer = (ImageContainer)input.readMessage(registry);
			return true;
		case X_FIELD_WORKING_ZONE_IDS:
			{

				if (workingZoneIds == null)
				{
					workingZoneIds = new ArrayList<Identifier>();
				}

				workingZoneIds.add((Identifier)input.readMessage(registry));
				return true;
			}
		case X_FIELD_ICON_COLOR:
			iconColor = input.readString();
			return true;
		case X_FIELD_SHOW_DROPOFF_FOR_INSTANT_OFFERS:
			showDropoffForInstantOffers = input.readBool();
			return true;
		case X_FIELD_TRAVEL_MODE:
			// travelMode is optional, so a null result here is simply left out on write.
			travelMode = TravelMode.fromCode(input.readInt32());
			return true;
		case X_FIELD_ASAP_BOOKING:
			asapBooking = input.readBool();
			return true;
		case X_FIELD_TIMETAXIMETERMODE:
			{
				final PricingMode _value;

				// Codes 1 to 3 select a pricing mode. Any other code leaves taximeterMode null,
				// and because the field is required, isInitialized then returns false and
				// writeFields throws RequiredFieldException.
				switch (input.readInt32())
				{
				case 1:
					_value = PricingMode.TIME_AND_MILEAGE;
					break;
				case 2:
					_value = PricingMode.TIME_OR_MILEAGE;
					break;
				case 3:
					_value = PricingMode.TIME_HOURLY;
					break;
				default:
					_value = null;
				}

				taximeterMode = _value;
			}
			return true;
		case X_FIELD_DISTANCEINCLUDED:
			distanceIncluded = input.readInt64();
			return true;
		case X_FIELD_CALCULATION:
			{
				final TransactionalFeeMode _value;

				// Uses the same scheme as taximeterMode. An unmapped code nulls the required
				// calculation field, with the same effect on isInitialized and writeFields.
				switch (input.readInt32())
				{
				case 1:
					_value = TransactionalFeeMode.DISABLED;
					break;
				case 2:
					_value = TransactionalFeeMode.AUTO;
					break;
				case 3:
					_value = TransactionalFeeMode.AUTO_FIXED_COST;
					break;
				default:
					_value = null;
				}

				calculation = _value;
			}
			return true;
		case X_FIELD_SHOW_COST:
			{
				final ChargeTiming _value;

				// Unlike the other enum fields here, this mapping starts at code 0 (ALWAYS), so a
				// 0 on the wire is a real value. A negative code or one above 3 sets showCost to
				// null, and writeFields then omits it.
				switch (input.readInt32())
				{
				case 0:
					_value = ChargeTiming.ALWAYS;
					break;
				case 1:
					_value = ChargeTiming.AFTER_STARTED;
					break;
				case 2:
					_value = ChargeTiming.AFTER_FINISHED;
					break;
				case 3:
					_value = ChargeTiming.AT_MANUAL_PAYMENT;
					break;
				default:
					_value = null;
				}

				showCost = _value;
			}
			return true;
		case X_FIELD_FUTURE_BOOKING_TIME:
			futureBookingTime = input.readInt64();
			return true;
		case X_FIELD_TIMEINCLUDED:
			timeIncluded = input.readInt64();
			return true;
		case X_FIELD_PERIOD_FARES:
			{

				if (periodFares == null)
				{
					periodFares = new ArrayList<TariffPeriodFare>();
				}

				periodFares.add((TariffPeriodFare)input.readMessage(registry));
				return true;
			}
		case X_FIELD_AUTO_CREDIT_CARD_CHARGE:
			autoCreditCardCharge = input.readBool();
			return true;
		case X_FIELD_TIPS_ALLOWED:
			tipsAllowed = input.readBool();
			return true;
		case X_FIELD_SPECIAL_TRIP_PRICE:
			specialTripPrice = (SpecialTripPrice)input.readMessage(registry);
			return true;
		case X_FIELD_PAYMENT_METHOD_TYPES:
			{

				if (paymentMethodTypes == null)
				{
					paymentMethodTypes = new ArrayList<PaymentMethod4>();
				}

				paymentMethodTypes.add(PaymentMethod4.fromCode(input.readInt32()));
				return true;
			}
		case X_FIELD_TARIFF_ID:
			tariffId = (Identifier)input.readMessage(registry);
			return true;
		case X_FIELD_DRIVER_FEES:
			{

				if (driverFees == null)
				{
					driverFees = new ArrayList<Fee>();
				}

				driverFees.add((Fee)input.readMessage(registry));
				return true;
			}
		case X_FIELD_SHARE_CANCELLATION_FEE_WITH_DRIVER:
			shareCancellationFeeWithDriver = input.readBool();
			return true;
		case X_FIELD_LOGO:
			logo = input.readString();
			return true;
		case X_FIELD_VEHICLE_TYPE:
			vehicleType = VehicleType2.fromCode(input.readInt32());
			return true;
		case X_FIELD_SPECIAL_TRIP_DISCOUNT:
			specialTripDiscount = (SpecialTripDiscount)input.readMessage(registry);
			return true;
		case X_FIELD_TARIFF_DOCUMENTS:
			{

				if (tariffDocuments == null)
				{
					tariffDocuments = new ArrayList<ProfileDocument>();
				}

				tariffDocuments.add((ProfileDocument)input.readMessage(registry));
				return true;
			}
		case X_FIELD_PASSENGER_FEES:
			{

				if (passengerFees == null)
				{
					passengerFees = new ArrayList<Fee>();
				}

				passengerFees.add((Fee)input.readMessage(registry));
				return true;
			}
		case X_FIELD_SPEED_LIMIT:
			speedLimit = input.readFloat();
			return true;
		// Anything not matched here goes to the superclass, which decides whether the number is
		// known and what to return.
		default:
			return super.readField(input, registry, fieldNumber);
		}
	}

	/**
	 * When typeAlias names another class, the whole write is handed to TariffFare.writeTo, and
	 * neither ID 255 nor this class's part is emitted from this method.
	 */
	@Override
	public void writeTo(MessageWriter output, boolean writeGroup, Class typeAlias)
		throws IOException
	{
		// another type alias is written by the superclass
		if (typeAlias != null && !typeAlias.equals(Tariff.class))
		{
			super.writeTo(output, writeGroup, typeAlias);
			return;
		}

		//write ID of this class to stream
		output.writeEnum(
			1,
			ID);

		// At this point typeAlias is null or Tariff.class. writeFields treats both as "write
		// everything".
		writeFields(
			output,
			writeGroup,
			typeAlias);
	}

	/**
	 * Returns the same ID that writeTo emits.
	 */
	@Override
	public int getId()
	{
		return ID;
	}

	/**
	 * Writes TariffFare's fields, then this class's fields in ascending field-number order.
	 * Required fields throw RequiredFieldException when null, possibly after earlier fields have
	 * already reached output. Optional scalars are written only when non-zero, true or non-null,
	 * so a reader sees the field default when the field is absent.
	 */
	@Override
	public void writeFields(MessageWriter output, boolean writeGroup, Class typeAlias)
		throws IOException
	{
		// Turning a Tariff alias into null lets both the superclass call and the check below treat
		// it exactly like no alias. Any other alias reaches super unchanged, and this class's part
		// is skipped.
		if (typeAlias != null && typeAlias.equals(Tariff.class))
		{
			typeAlias = null;
		}

		super.writeFields(
			output,
			writeGroup,
			typeAlias);

		if (typeAlias == null)
		{
			if (tariffId == null)
				throw new RequiredFieldException("Tariff", "tariffId");

			// Nested messages go through writeGroup. When writeGroup is true the field's declared
			// class is passed along; otherwise null is passed.
			output.writeGroup(
				X_FIELD_TARIFF_ID,
				writeGroup,
				writeGroup ? Identifier.class : null,
				tariffId);

			// Zero is the default and is not written. A reader that finds no field 7 leaves
			// timeIncluded at 0, so the value survives the round trip.
			if (timeIncluded != 0)
			{
				output.writeInt64(
					X_FIELD_TIMEINCLUDED,
					timeIncluded);
			}

			if (distanceIncluded != 0)
			{
				output.writeInt64(
					X_FIELD_DISTANCEINCLUDED,
					distanceIncluded);
			}

			if (taximeterMode == null)
				throw new RequiredFieldException("Tariff", "taximeterMode");

			// Writes the enum's value field. readField maps the number back through its own
			// switch, so the two mappings must stay in step.
			output.writeInt32(
				X_FIELD_TIMETAXIMETERMODE,
				taximeterMode.value);

			if (speedLimit != 0)
			{
				output.writeFloat(
					X_FIELD_SPEED_LIMIT,
					speedLimit);
			}

			if (vehicleType == null)
				throw new RequiredFieldException("Tariff", "vehicleType");

			output.writeInt32(
				X_FIELD_VEHICLE_TYPE,
				vehicleType.code);

			// Each non-null element becomes its own occurrence of field 15, in list order. A list
			// [A, null, B] therefore writes two occurrences.
			if (compatibleVehicleTypes != null)
			{
				for (final VehicleType2 _value : (ArrayList<VehicleType2>) compatibleVehicleTypes)
				{
					if (_value == null)
						continue;

					output.writeInt32(
						X_FIELD_COMPATIBLE_VEHICLE_TYPES,
						_value.code);
				}
			}

			if (tariffType == null)
				throw new RequiredFieldException("Tariff", "tariffType");

			output.writeInt32(
				X_FIELD_TARIFF_TYPE,
				tariffType.value);

			if (asapBooking)
			{
				output.writeBool(
					X_FIELD_ASAP_BOOKING,
					asapBooking);
			}

			if (paymentMethodTypes != null)
			{
				for (final PaymentMethod4 _value : (ArrayList<PaymentMethod4>) paymentMethodTypes)
				{
					if (_value == null)
						continue;

					output.writeInt32(
						X_FIELD_PAYMENT_METHOD_TYPES,
						_value.code);
				}
			}

			if (numberOfPassengers != 0)
			{
				output.writeEnum(
					X_FIELD_NUMBER_OF_PASSENGERS,
					numberOfPassengers);
			}

			if (calculation == null)
				throw new RequiredFieldException("Tariff", "calculation");

			output.writeInt32(
				X_FIELD_CALCULATION,
				calculation.code);

			if (futureBooking == null)
				throw new RequiredFieldException("Tariff", "futureBooking");

			// Once present, futureBooking is written even when false, unlike the primitive
			// booleans, which are written only when true.
			output.writeBool(
				X_FIELD_FUTURE_BOOKING,
				futureBooking);

			if (futureBookingTime != 0)
			{
				output.writeInt64(
					X_FIELD_FUTURE_BOOKING_TIME,
					futureBookingTime);
			}

			if (fixedPriceFaresAvailable)
			{
				output.writeBool(
					X_FIELD_FIXED_PRICE_FARES_AVAILABLE,
					fixedPriceFaresAvailable);
			}

			// Strings are written whenever they are non-null, regardless of their length.
			if (name != null)
			{
				output.writeString(
					X_FIELD_NAME,
					name);
			}

			if (disabled)
			{
				output.writeBool(
					X_FIELD_DISABLED,
					disabled);
			}

			if (driverCanSetCost)
			{
				output.writeBool(
					X_FIELD_DRIVER_CAN_SET_COST,
					driverCanSetCost);
			}

			if (autoCreditCardCharge)
			{
				output.writeBool(
					X_FIELD_AUTO_CREDIT_CARD_CHARGE,
					autoCreditCardCharge);
			}

			if (supportPrepaidOrder)
			{
				output.writeBool(
					X_FIELD_SUPPORT_PREPAID_ORDER,
					supportPrepaidOrder);
			}

			// Each element becomes one occurrence of field 37, in list order. readField rebuilds
			// the list in the same order.
			if (periodFares != null)
			{
				for (final TariffPeriodFare _value : (ArrayList<TariffPeriodFare>) periodFares)
				{
					output.writeGroup(
						X_FIELD_PERIOD_FARES,
						writeGroup,
						writeGroup ? TariffPeriodFare.class : null,
						_value);
				}
			}

			if (color != null)
			{
				output.writeInt32(
					X_FIELD_COLOR,
					color.value);
			}

			if (specialTripPrice != null)
			{
				output.writeGroup(
					X_FIELD_SPECIAL_TRIP_PRICE,
					writeGroup,
					writeGroup ? SpecialTripPrice.class : null,
					specialTripPrice);
			}

			if (showCost != null)
			{
				output.writeInt32(
					X_FIELD_SHOW_COST,
					showCost.value);
			}

			if (tipsAllowed)
			{
				output.writeBool(
					X_FIELD_TIPS_ALLOWED,
					tipsAllowed);
			}

			if (minimumPreBookingDelay != 0)
			{
				output.writeInt64(
					X_FIELD_MINIMUM_PRE_BOOKING_DELAY,
					minimumPreBookingDelay);
			}

			if (iconColor != null)
			{
				output.writeString(
					X_FIELD_ICON_COLOR,
					iconColor);
			}

			if (showDropoffForInstantOffers)
			{
				output.writeBool(
					X_FIELD_SHOW_DROPOFF_FOR_INSTANT_OFFERS,
					showDropoffForInstantOffers);
			}

			if (cancellationFeePolicy != null)
			{
				output.writeGroup(
					X_FIELD_CANCELLATION_FEE_POLICY,
					writeGroup,
					writeGroup ? CancellationFeePolicy.class : null,
					cancellationFeePolicy);
			}

			if (showPassengerDetailsInScheduledOrder)
			{
				output.writeBool(
					X_FIELD_SHOW_PASSENGER_DETAILS_IN_SCHEDULED_ORDER,
					showPassengerDetailsInScheduledOrder);
			}

			if (specialTripDiscount != null)
			{
				output.writeGroup(
					X_FIELD_SPECIAL_TRIP_DISCOUNT,
					writeGroup,
					writeGroup ? SpecialTripDiscount.class : null,
					specialTripDiscount);
			}

			if (tariffDocuments != null)
			{
				for (final ProfileDocument _value : (ArrayList<ProfileDocument>) tariffDocuments)
				{
					output.writeGroup(
						X_FIELD_TARIFF_DOCUMENTS,
						writeGroup,
						writeGroup ? ProfileDocument.class : null,
						_value);
				}
			}

			if (passengerFees != null)
			{
				for (final Fee _value : (ArrayList<Fee>) passengerFees)
				{
					output.writeGroup(
						X_FIELD_PASSENGER_FEES,
						writeGroup,
						writeGroup ? Fee.class : null,
						_value);
				}
			}

			if (driverFees != null)
			{
				for (final Fee _value : (ArrayList<Fee>) driverFees)
				{
					output.writeGroup(
						X_FIELD_DRIVER_FEES,
						writeGroup,
						writeGroup ? Fee.class : null,
						_value);
				}
			}

			// defaults to true, so only false is written
			if (!shareCancellationFeeWithDriver)
			{
				output.writeBool(
					X_FIELD_SHARE_CANCELLATION_FEE_WITH_DRIVER,
					shareCancellationFeeWithDriver);
			}

			if (logo != null)
			{
				output.writeString(
					X_FIELD_LOGO,
					logo);
			}

			if (logoImageContainer != null)
			{
				output.writeGroup(
					X_FIELD_LOGO_IMAGE_CONTAINER,
					writeGroup,
					writeGroup ? ImageContainer.class : null,
					logoImageContainer);
			}

			if (workingZoneIds != null)
			{
				for (final Identifier _value : (ArrayList<Identifier>) workingZoneIds)
				{
					output.writeGroup(
						X_FIELD_WORKING_ZONE_IDS,
						writeGroup,
						writeGroup ? Identifier.class : null,
						_value);
				}
			}

			if (isInvisibleForCustomers)
			{
				output.writeBool(
					X_FIELD_IS_INVISIBLE_FOR_CUSTOMERS,
					isInvisibleForCustomers);
			}

			if (travelMode != null)
			{
				output.writeInt32(
					X_FIELD_TRAVEL_MODE,
					travelMode.code);
			}

			// Only exactly 0 counts as absent. Any other double, including a negative one, is
			// written.
			if (maxPriceMultiplier != 0)
			{
				output.writeDouble(
					X_FIELD_MAX_PRICE_MULTIPLIER,
					maxPriceMultiplier);
			}

			// Elements are boxed Long values. Null entries are skipped, and each remaining value
			// becomes one occurrence of field 61 in list order.
			if (biddingSteps != null)
			{
				for (final Long _value : (ArrayList<Long>) biddingSteps)
				{
					if (_value == null)
						continue;

					output.writeInt64(
						X_FIELD_BIDDING_STEPS,
						_value);
				}
			}

			if (limitVisibleArriveTime)
			{
				output.writeBool(
					X_FIELD_LIMIT_VISIBLE_ARRIVE_TIME,
					limitVisibleArriveTime);
			}

			if (enableCallMasking)
			{
				output.writeBool(
					X_FIELD_ENABLE_CALL_MASKING,
					enableCallMasking);
			}

			if (availableBusinessVerticals != null)
			{
				for (final BusinessVertical _value : (ArrayList<BusinessVertical>) availableBusinessVerticals)
				{
					output.writeGroup(
						X_FIELD_AVAILABLE_BUSINESS_VERTICALS,
						writeGroup,
						writeGroup ? BusinessVertical.class : null,
						_value);
				}
			}
		}
	}

	/**
	* Appends message's and fields like: "FieldName = FieldValue" to TextBuilder.
	*/
	@Override
	public void appendFieldsTo(TextBuilder b, ThemeVariant tss)
	{
		// Prints the type name and, unless the theme asks for the short form, the superclass
		// fields followed by this class's fields in the same order as writeFields, then a closing
		// brace.
		b.append("Tariff{");

		// A theme with a default gives only Tariff{..}, with no superclass or own fields and no
		// further braces.
		if (tss.hasDefault())
		{
			b.append("..}");
			return;
		}

		super.appendFieldsTo(b, tss);

		// The appender writes into the same TextBuilder with ", " as the separator. Labels ending
		// in "*" are the six required fields. tariffId goes through Redaction.digestMessage, while
		// the other nested messages use redactMessage.
		k4_2 fa = PrintHelper.newFieldAppender(b, ", ", b, tss);
		fa.d(X_FIELD_TARIFF_ID, "tariffId*", Redaction.digestMessage(tariffId, 1));
		fa.f("timeIncluded", X_FIELD_TIMEINCLUDED, Redaction.redactValue(1, timeIncluded));
		fa.f("distanceIncluded", X_FIELD_DISTANCEINCLUDED, Redaction.redactValue(1, distanceIncluded));
		fa.f("taximeterMode*", X_FIELD_TIMETAXIMETERMODE, Redaction.redactValue(1, taximeterMode));
		fa.f("speedLimit", X_FIELD_SPEED_LIMIT, Redaction.redactValue(1, speedLimit));
		fa.f("vehicleType*", X_FIELD_VEHICLE_TYPE, Redaction.redactValue(1, vehicleType));
		fa.g("compatibleVehicleTypes", Redaction.redactValueList(compatibleVehicleTypes), X_FIELD_COMPATIBLE_VEHICLE_TYPES);
		fa.f("tariffType*", X_FIELD_TARIFF_TYPE, Redaction.redactValue(1, tariffType));
		// Booleans, and numberOfPassengers below, are printed through PrintHelper helpers rather
		// than the appender. Each call still receives the field number and the label.
		PrintHelper.appendBool(asapBooking, 1, fa, X_FIELD_ASAP_BOOKING, "asapBooking");
		fa.g("paymentMethodTypes", Redaction.redactValueList(paymentMethodTypes), X_FIELD_PAYMENT_METHOD_TYPES);
		PrintHelper.appendInt(numberOfPassengers, 1, fa, X_FIELD_NUMBER_OF_PASSENGERS, "numberOfPassengers");
		fa.f("calculation*", X_FIELD_CALCULATION, Redaction.redactValue(1, calculation));
		fa.f("futureBooking*", X_FIELD_FUTURE_BOOKING, Redaction.redactValue(1, futureBooking));
		fa.f("futureBookingTime", X_FIELD_FUTURE_BOOKING_TIME, Redaction.redactValue(1, futureBookingTime));
		PrintHelper.appendBool(fixedPriceFaresAvailable, 1, fa, X_FIELD_FIXED_PRICE_FARES_AVAILABLE, "fixedPriceFaresAvailable");
		fa.h(X_FIELD_NAME, "name", Redaction.redactString(1, name));
		PrintHelper.appendBool(disabled, 1, fa, X_FIELD_DISABLED, "disabled");
		PrintHelper.appendBool(driverCanSetCost, 1, fa, X_FIELD_DRIVER_CAN_SET_COST, "driverCanSetCost");
		PrintHelper.appendBool(autoCreditCardCharge, 1, fa, X_FIELD_AUTO_CREDIT_CARD_CHARGE, "autoCreditCardCharge");
		PrintHelper.appendBool(supportPrepaidOrder, 1, fa, X_FIELD_SUPPORT_PREPAID_ORDER, "supportPrepaidOrder");
		fa.e("periodFares", Redaction.redactMessageList(periodFares), X_FIELD_PERIOD_FARES);
		fa.f("color", X_FIELD_COLOR, Redaction.redactValue(1, color));
		fa.d(X_FIELD_SPECIAL_TRIP_PRICE, "specialTripPrice", Redaction.redactMessage(specialTripPrice));
		fa.f("showCost", X_FIELD_SHOW_COST, Redaction.redactValue(1, showCost));
		PrintHelper.appendBool(tipsAllowed, 1, fa, X_FIELD_TIPS_ALLOWED, "tipsAllowed");
		fa.f("minimumPreBookingDelay", X_FIELD_MINIMUM_PRE_BOOKING_DELAY, Redaction.redactValue(1, minimumPreBookingDelay));
		fa.h(X_FIELD_ICON_COLOR, "iconColor", Redaction.redactString(1, iconColor));
		PrintHelper.appendBool(showDropoffForInstantOffers, 1, fa, X_FIELD_SHOW_DROPOFF_FOR_INSTANT_OFFERS, "showDropoffForInstantOffers");
		fa.d(X_FIELD_CANCELLATION_FEE_POLICY, "cancellationFeePolicy", Redaction.redactMessage(cancellationFeePolicy));
		PrintHelper.appendBool(showPassengerDetailsInScheduledOrder, 1, fa, X_FIELD_SHOW_PASSENGER_DETAILS_IN_SCHEDULED_ORDER, "showPassengerDetailsInScheduledOrder");
		fa.d(X_FIELD_SPECIAL_TRIP_DISCOUNT, "specialTripDiscount", Redaction.redactMessage(specialTripDiscount));
		fa.e("tariffDocuments", Redaction.redactMessageList(tariffDocuments), X_FIELD_TARIFF_DOCUMENTS);
		fa.e("passengerFees", Redaction.redactMessageList(passengerFees), X_FIELD_PASSENGER_FEES);
		fa.e("driverFees", Redaction.redactMessageList(driverFees), X_FIELD_DRIVER_FEES);
		PrintHelper.appendBool(shareCancellationFeeWithDriver, 1, fa, X_FIELD_SHARE_CANCELLATION_FEE_WITH_DRIVER, "shareCancellationFeeWithDriver");
		fa.h(X_FIELD_LOGO, "logo", Redaction.redactString(1, logo));
		fa.d(X_FIELD_LOGO_IMAGE_CONTAINER, "logoImageContainer", Redaction.redactMessage(logoImageContainer));
		fa.e("workingZoneIds", Redaction.redactMessageList(workingZoneIds), X_FIELD_WORKING_ZONE_IDS);
		PrintHelper.appendBool(isInvisibleForCustomers, 1, fa, X_FIELD_IS_INVISIBLE_FOR_CUSTOMERS, "isInvisibleForCustomers");
		fa.f("travelMode", X_FIELD_TRAVEL_MODE, Redaction.redactValue(1, travelMode));
		fa.f("maxPriceMultiplier", X_FIELD_MAX_PRICE_MULTIPLIER, Redaction.redactValue(1, maxPriceMultiplier));
		fa.g("biddingSteps", Redaction.redactValueList(biddingSteps), X_FIELD_BIDDING_STEPS);
		PrintHelper.appendBool(limitVisibleArriveTime, 1, fa, X_FIELD_LIMIT_VISIBLE_ARRIVE_TIME, "limitVisibleArriveTime");
		PrintHelper.appendBool(enableCallMasking, 1, fa, X_FIELD_ENABLE_CALL_MASKING, "enableCallMasking");
		fa.e("availableBusinessVerticals", Redaction.redactMessageList(availableBusinessVerticals), X_FIELD_AVAILABLE_BUSINESS_VERTICALS);

		b.append("}");
	}

	/**
	* Returns string representation of message and all fields.
	*/
	@Override
	public String toString()
	{
		final TextBuilder tb;
		// Uses ThemeVariant.STYLE_PRIMARY. Whether the result lists the fields or only Tariff{..}
		// depends on what that theme's hasDefault returns.
		appendFieldsTo(tb = new TextBuilder(), ThemeVariant.STYLE_PRIMARY);
		return tb.toString();
	}

	/**
	 * Primitive fields start at 0 or false, which writeFields also treats as absent. Object fields
	 * start null.
	 */
	public VehicleType2 vehicleType;
	public float speedLimit;
	public Identifier tariffId;
	public boolean disabled;
	public LocationMode tariffType;
	public boolean supportPrepaidOrder;
	public ImageContainer logoImageContainer;
	/**
	 * Raw ArrayList holding VehicleType2 values. writeFields casts it back to
	 * ArrayList<VehicleType2>, so only that type may be stored here.
	 */
	public ArrayList compatibleVehicleTypes;
	public String iconColor;
	public long distanceIncluded;
	public ArrayList<PaymentMethod4> paymentMethodTypes;
	public boolean isInvisibleForCustomers;
	/**
	 * A Boolean object, so null means "not set", which isInitialized and writeFields both reject.
	 */
	public Boolean futureBooking;
	public TransactionalFeeMode calculation;
	public ArrayList workingZoneIds;
	public boolean enableCallMasking;
	public double maxPriceMultiplier;
	public boolean tipsAllowed;
	public SpecialTripPrice specialTripPrice;
	public CancellationFeePolicy cancellationFeePolicy;
	public boolean fixedPriceFaresAvailable;
	public ArrayList availableBusinessVerticals;
	public boolean showDropoffForInstantOffers;
	public boolean autoCreditCardCharge;
	public boolean showPassengerDetailsInScheduledOrder;
	public ArrayList passengerFees;
	public boolean asapBooking;
	public String name;
	public VehicleColor color;
	public ChargeTiming showCost;
	/**
	 * Raw list of Long values, filled by readField from field 61.
	 */
	public ArrayList biddingSteps;
	public TravelMode travelMode;
	public boolean driverCanSetCost;
	public ArrayList driverFees;
	public long minimumPreBookingDelay;
	public PricingMode taximeterMode;
	public String logo;
	public int numberOfPassengers;
	public long futureBookingTime;
	public ArrayList tariffDocuments;
	public long timeIncluded;
	public ArrayList periodFares;
	public SpecialTripDiscount specialTripDiscount;
	/**
	 * Starts true, so a message that never carries field 52 reads back as true. This matches
	 * writeFields, which only emits false.
	 */
	public boolean shareCancellationFeeWithDriver = true;
	public boolean limitVisibleArriveTime;
}
