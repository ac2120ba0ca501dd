/*
 * Defines message type 1233, a request that carries trip details: ordered waypoints, a pickup
 * time, a timezone offset, accepted payment method types, and an optional vehicle type, tariff
 * type, special price, special discount and order identifier. parseField decodes each field
 * number. Repeated fields are gathered into lists that are created on first use, and enum codes
 * are translated into constants. writeTo reverses this, emitting the type tag first and throwing
 * when either of the two required numbers is missing. appendFields renders a redacted text form,
 * and toString applies the primary variant to it.
 */
package app.api;

import app.model3.Identifier;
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
import text.TextBuilder;

public final class EstimateTripOperatorRequest implements Message2 {

    /**
     * Repeated field 1, holding `ApiGeoWaypoint` messages in the order they were read. The list
     * stays null until the first waypoint arrives, so an absent field and an empty list are both
     * possible and both write nothing.
     */
    public ArrayList waypoints; // 1
    /**
     * This field is required, together with `timezoneOffset`. Both are boxed so that "never read"
     * can be told apart from zero.
     */
    public Long pickupTime; // 2
    /**
     * Repeated field 3, whose elements come from `PaymentMethodType.fromCode`. writeTo skips any
     * null element, so entries without a constant are not written back.
     */
    public ArrayList paymentMethodTypes; // 3
    public Long timezoneOffset; // 4
    /**
     * Set from the code table in parseField. It is written back using the constant's own code
     * field.
     */
    public VehicleType vehicleType; // 5
    /**
     * Field 6 holds only `PRECISE`, `HOURLY` or null, depending on the integer read.
     */
    public PrecisionMode tariffType; // 6
    public ApiSpecialTripPrice specialTripPrice; // 7
    public ApiSpecialTripDiscount specialTripDiscount; // 8
    public Identifier orderId; // 9

    @Override
    public final int getId() {
        return 1233;
    }

    @Override
    public final boolean isInitialized() {

        // This checks the same two fields that writeTo refuses to send without. Every other field
        // may be null.
        return pickupTime != null && timezoneOffset != null;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController owner, int id) throws IOException {

        switch (id) {

            case 1:
                // The list is created lazily, and each field-1 occurrence appends one waypoint, so
                // repeated fields accumulate instead of replacing each other.
                if (this.waypoints == null) {
                    this.waypoints = new ArrayList<>();
                }
                this.waypoints.add((ApiGeoWaypoint) reader.readMessage(owner));
                return true;

            case 2:
                this.pickupTime = reader.readLong();
                return true;

            case 3:
                if (this.paymentMethodTypes == null) {
                    this.paymentMethodTypes = new ArrayList<>();
                }
                // Each field-3 occurrence adds one converted code, including whatever fromCode
                // returns for a code it does not recognise.
                this.paymentMethodTypes.add(PaymentMethodType.fromCode(reader.readInt()));
                return true;

            case 4:
                this.timezoneOffset = reader.readLong();
                return true;

            case 5: {
                // The table covers 0 to 47, 100 to 103, 200 to 203, 300 to 323, and 1000. For
                // example, code 4 gives `RICKSHAW` and code 100 gives `HANDYMAN`, while 48, 99 or
                // 500 match nothing.
                int code = reader.readInt();
                VehicleType vehicleType = null;
                // Unknown codes leave the vehicle type unset
                switch (code) {
                    case 0: vehicleType = VehicleType.ECONOMY; break;
                    case 1: vehicleType = VehicleType.CLASSIC; break;
                    case 2: vehicleType = VehicleType.BUSINESS; break;
                    case 3: vehicleType = VehicleType.LUXURY; break;
                    case 4: vehicleType = VehicleType.RICKSHAW; break;
                    case 5: vehicleType = VehicleType.MOTO; break;
                    case 6: vehicleType = VehicleType.TESLA; break;
                    case 7: vehicleType = VehicleType.BLACK_CAR; break;
                    case 8: vehicleType = VehicleType.BLACK_CAB; break;
                    case 9: vehicleType = VehicleType.SUV; break;
                    case 10: vehicleType = VehicleType.MINIVAN; break;
                    case 11: vehicleType = VehicleType.VAN; break;
                    case 12: vehicleType = VehicleType.BUS; break;
                    case 13: vehicleType = VehicleType.LIMOUSINE; break;
                    case 14: vehicleType = VehicleType.HELICOPTER; break;
                    case 15: vehicleType = VehicleType.SPEED_BOAT; break;
                    case 16: vehicleType = VehicleType.YACHT; break;
                    case 17: vehicleType = VehicleType.TOW_TRUCK; break;
                    case 18: vehicleType = VehicleType.AMBULANCE; break;
                    case 19: vehicleType = VehicleType.PARATRANSIT; break;
                    case 20: vehicleType = VehicleType.DELIVERY_TRUCK; break;
                    case 21: vehicleType = VehicleType.MOTO_XL; break;
                    case 22: vehicleType = VehicleType.COURIER; break;
                    case 23: vehicleType = VehicleType.PEDICAB; break;
                    case 24: vehicleType = VehicleType.TOW_TRUCK_SMALL; break;
                    case 25: vehicleType = VehicleType.TOW_TRUCK_INDUSTRIAL; break;
                    case 26: vehicleType = VehicleType.ELECTRIC_VEHICLE; break;
                    case 27: vehicleType = VehicleType.GIRL_DRIVER; break;
                    case 28: vehicleType = VehicleType.RORMORK; break;
                    case 29: vehicleType = VehicleType.TESLA_MODEL_X; break;
                    case 30: vehicleType = VehicleType.TESLA_MODEL_3; break;
                    case 31: vehicleType = VehicleType.PICKUP_TRUCK; break;
                    case 32: vehicleType = VehicleType.MICRO_BUS; break;
                    case 33: vehicleType = VehicleType.EXCEPTIONAL; break;
                    case 34: vehicleType = VehicleType.MERCEDES_MAYBACH; break;
                    case 35: vehicleType = VehicleType.MERCEDES_V_CLASS; break;
                    case 36: vehicleType = VehicleType.AIRPORT_TRANSFER; break;
                    case 37: vehicleType = VehicleType.BUSINESS_JET; break;
                    case 38: vehicleType = VehicleType.REFUELING; break;
                    case 39: vehicleType = VehicleType.TRIPORTEUR_DOCKER; break;
                    case 40: vehicleType = VehicleType.WITH_CHILD_SEAT; break;
                    case 41: vehicleType = VehicleType.GARBAGE_TRUCK; break;
                    case 42: vehicleType = VehicleType.COMMERCIAL_MINIBUS; break;
                    case 43: vehicleType = VehicleType.CARGO_TRUCK; break;
                    case 44: vehicleType = VehicleType.FLATBED_TRUCK; break;
                    case 45: vehicleType = VehicleType.CONTAINER_TRUCK; break;
                    case 46: vehicleType = VehicleType.OPEN_SIDED_TRUCK; break;
                    case 47: vehicleType = VehicleType.OPEN_SIDED_TRUCK_WITH_TRAILER; break;
                    case 100: vehicleType = VehicleType.HANDYMAN; break;
                    case 101: vehicleType = VehicleType.PLUMBER; break;
                    case 102: vehicleType = VehicleType.ELECTRICIAN; break;
                    case 103: vehicleType = VehicleType.LOCKSMITH; break;
                    case 200: vehicleType = VehicleType.DOCTOR; break;
                    case 201: vehicleType = VehicleType.NURSE; break;
                    case 202: vehicleType = VehicleType.MAID; break;
                    case 203: vehicleType = VehicleType.BABYSITTER; break;
                    case 300: vehicleType = VehicleType.LAWYER; break;
                    case 301: vehicleType = VehicleType.INSURANCE_INSPECTOR; break;
                    case 302: vehicleType = VehicleType.CLAIMS_ADJUSTER; break;
                    case 303: vehicleType = VehicleType.BICYCLE; break;
                    case 304: vehicleType = VehicleType.COMMERCIAL_MINIBUS_LONG; break;
                    case 305: vehicleType = VehicleType.MEDIUM_CARGO_VAN; break;
                    case 306: vehicleType = VehicleType.SMALL_CARGO_VAN; break;
                    case 307: vehicleType = VehicleType.GOLF_CART; break;
                    case 308: vehicleType = VehicleType.YACHT_LARGE; break;
                    case 309: vehicleType = VehicleType.YACHT_MEDIUM; break;
                    case 310: vehicleType = VehicleType.SIM_CARD; break;
                    case 311: vehicleType = VehicleType.PET_FRIENDLY; break;
                    case 312: vehicleType = VehicleType.BLACK_CAB_ELECTRIC; break;
                    case 313: vehicleType = VehicleType.RICKSHAW_CARGO; break;
                    case 314: vehicleType = VehicleType.RICKSHAW_DELIVERY; break;
                    case 315: vehicleType = VehicleType.ECONOMY_YELLOW; break;
                    case 316: vehicleType = VehicleType.MINIVAN_YELLOW; break;
                    case 317: vehicleType = VehicleType.FLATBED_TOW_TRUCK; break;
                    case 318: vehicleType = VehicleType.CLOSED_TRUCK_8_TONS_W_PEOPLE; break;
                    case 319: vehicleType = VehicleType.CLOSED_TRUCK_5_TONS_W_PEOPLE; break;
                    case 320: vehicleType = VehicleType.CLOSED_TRUCK_5_TONS; break;
                    case 321: vehicleType = VehicleType.CLOSED_TRUCK_8_TONS; break;
                    case 322: vehicleType = VehicleType.CLOSED_TRUCK_1_5_TONS; break;
                    case 323: vehicleType = VehicleType.RANGER_UTV; break;
                    case 1000: vehicleType = VehicleType.SPACESHIP; break;
                    default: break;
                }
                // The assignment happens even when no case matched. A later field 5 with an
                // unlisted code therefore overwrites an earlier valid vehicle type with null.
                this.vehicleType = vehicleType;

                return true;
            }

            case 6: {
                int mode = reader.readInt();
                PrecisionMode tariffType = null;
                // Mode 1 maps to `PRECISE` and mode 2 to `HOURLY`. Any other value, including 0,
                // stores null and overwrites a previous tariff type.
                if (mode == 1) {
                    tariffType = PrecisionMode.PRECISE;
                } else if (mode == 2) {
                    tariffType = PrecisionMode.HOURLY;
                }
                this.tariffType = tariffType;
                return true;
            }

            case 7:
                this.specialTripPrice = (ApiSpecialTripPrice) reader.readMessage(owner);
                return true;

            case 8:
                this.specialTripDiscount = (ApiSpecialTripDiscount) reader.readMessage(owner);
                return true;

            case 9:
                this.orderId = (Identifier) reader.readMessage(owner);
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isRequired, Class schema) throws IOException {
        if (schema != null && !schema.equals(EstimateTripOperatorRequest.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(EstimateTripOperatorRequest.class), " does not extends ", String.valueOf(schema)));
        }

        // The tag is written before any validation. A missing required field throws only after
        // earlier fields have already been written.
        writer.writeEnum(1, 1233);


        // Past the class check above, schema is either null or this class. Clearing it here means
        // the field body below always runs.
        if (schema != null && schema.equals(EstimateTripOperatorRequest.class)) {
            schema = null;
        }

        if (schema == null) {

            // Each waypoint becomes its own field-1 group in list order. With isRequired set,
            // `ApiGeoWaypoint.class` is passed as the nested schema.
            if (this.waypoints != null) {
                for (ApiGeoWaypoint value : (ArrayList<ApiGeoWaypoint>) this.waypoints) {
                    writer.writeGroup(1, isRequired, isRequired ? ApiGeoWaypoint.class : null, value);
                }
            }

            // The pickup-time check follows the waypoint output, so waypoints are already emitted
            // when this throws.
            if (this.pickupTime == null) {
                throw new RequiredFieldException("ApiEstimateTripOperatorRequest", "pickupTime");
            }

            writer.writeInt64(2, this.pickupTime);

            if (this.paymentMethodTypes != null) {
                // Null elements are skipped, so a list holding two payment types and one null
                // writes two field-3 values.
                for (PaymentMethodType value : (ArrayList<PaymentMethodType>) this.paymentMethodTypes) {
                    if (value != null) {
                        writer.writeInt32(3, value.code);
                    }
                }
            }

            // The second required field is checked only after the payment types are written.
            if (this.timezoneOffset == null) {
                throw new RequiredFieldException("ApiEstimateTripOperatorRequest", "timezoneOffset");
            }

            writer.writeInt64(4, this.timezoneOffset);

            // The numeric code carried by the constant is what goes on the wire.
            if (this.vehicleType != null) {
                writer.writeInt32(5, this.vehicleType.code);
            }

            // The tariff enum contributes its value field, not a code field.
            if (this.tariffType != null) {
                writer.writeInt32(6, this.tariffType.value);
            }

            if (this.specialTripPrice != null) {
                writer.writeGroup(7, isRequired, isRequired ? ApiSpecialTripPrice.class : null, this.specialTripPrice);
            }

            if (this.specialTripDiscount != null) {
                writer.writeGroup(8, isRequired, isRequired ? ApiSpecialTripDiscount.class : null, this.specialTripDiscount);
            }

            if (this.orderId != null) {
                writer.writeGroup(9, isRequired, isRequired ? Identifier.class : null, this.orderId);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant variant) {
        // The text label and the `RequiredFieldException` messages both use the name
        // "ApiEstimateTripOperatorRequest".
        builder.append("ApiEstimateTripOperatorRequest{");

        // With a default variant, output stops at "ApiEstimateTripOperatorRequest{..}" and no
        // field is read.
        if (variant.hasDefault()) {
            builder.append("..}");
            return;
        }

        k4_2 fieldAppender = new k4_2(3, builder, variant);

        // For list and value fields, the appender takes the label first and the field number last,
        // while appendMessage takes the number first.
        fieldAppender.appendMessages("waypoints", Redaction.redactMessages(this.waypoints), 1);

        // The asterisked labels are the two fields that isInitialized and writeTo require.
        fieldAppender.appendValue("pickupTime*", 2, Redaction.redactValue(1, this.pickupTime));

        fieldAppender.appendValues("paymentMethodTypes", Redaction.redactList(this.paymentMethodTypes), 3);

        fieldAppender.appendValue("timezoneOffset*", 4, Redaction.redactValue(1, this.timezoneOffset));

        fieldAppender.appendValue("vehicleType", 5, Redaction.redactValue(1, this.vehicleType));

        fieldAppender.appendValue("tariffType", 6, Redaction.redactValue(1, this.tariffType));

        fieldAppender.appendMessage(7, "specialTripPrice", Redaction.redactMessage(this.specialTripPrice));

        fieldAppender.appendMessage(8, "specialTripDiscount", Redaction.redactMessage(this.specialTripDiscount));

        // Only the order identifier goes through `digestMessage`. The price and discount messages
        // use `redactMessage` instead.
        fieldAppender.appendMessage(9, "orderId", Redaction.digestMessage(this.orderId, 1));

        builder.append("}");
    }

    @Override
    public final String toString() {
        // The text form is built fresh on each call from the current field values.
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
