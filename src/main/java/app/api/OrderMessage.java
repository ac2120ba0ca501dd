/*
 * Converts an order message, type 222, between its numbered wire fields and the public fields.
 * parseField handles one field number per call and stores the decoded value. writeTo emits the
 * type tag, then the fields in ascending number order, and stops with RequiredFieldException at
 * the first of the five required fields that is null. Optional scalars are written only when they
 * differ from their default, so false, 0 and null all parse back the same as an absent field.
 * appendFields builds the redacted text form that toString returns.
 */
package app.api;

import app.model3.Identifier;
import app.model3.DistanceUnit;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.util.UtilsKt;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;
import protocol.support.Redaction;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;

/**
 * Order
 */
public final class OrderMessage implements Message2 {

    /**
     * Field 8. Written only when true, so a false value leaves nothing on the wire and the field
     * stays false after parsing.
     */
    public boolean dispatcherActionRequired;
    public boolean archived;
    /**
     * Field 17. It is skipped when it equals 0d, and since -0.0 == 0d in Java, negative zero is
     * skipped too; NaN is not equal to 0d, so it is written.
     */
    public double priceMultiplier;
    /**
     * Field 21. It follows the same zero-skipping rule as priceMultiplier.
     */
    public double obsoleteCalculationPriceMultiplier;
    public boolean paymentChangeAllowed;
    public boolean orderChatEnabled;
    public Identifier passengerCompanyId;
    public Identifier orderId;
    public OrderDetails orderDetails;
    /**
     * Required field 4. It is parsed through OrderStage.fromCode from an int32 and written back as
     * its code.
     */
    public OrderStage orderStatus;
    public OrderLog orderLog;
    public Estimation estimation;
    public TripSummary tripSummary;
    public DistanceUnit measurement;
    public Tariff tariff;
    /**
     * Field 15. Only the codes 1 and 2 map to a value; any other code, 0 included, stores null,
     * and a null value is not written.
     */
    public PaymentError unpaidReason;
    public String unpaidMessage;
    public LinkedOrder linkedOrder;
    /**
     * The drop-off the screens fall back on when the details hold no second waypoint
     * (OrderDetailsPresenter, through routing.Waypoints.resolveDropOff). No wire field of it is shown,
     * so it is not read or written and stays null unless set (assumed).
     */
    public app.model3.Waypoint destination;
    /**
     * The style the order's durations are shown in (OrderDetailsPresenter's trip summary picks its
     * duration formatter by it). No wire field of it is shown, so it is not read or written and
     * stays 0 unless set (assumed: a plain style code).
     */
    public int durationStyle;

    @Override
    public int getId() {
        // The same number 222 is written by writeTo as the first entry, through writeEnum(1, 222).
        return 222;
    }

    @Override
    public boolean isInitialized() {
        // These five are exactly the fields that writeTo guards with RequiredFieldException;
        // estimation, tripSummary and the rest are optional.
        return passengerCompanyId != null && orderId != null && orderDetails != null && orderStatus != null && orderLog != null;
    }

    @Override
    public boolean parseField(MessageReader i, BaseViewController vc, int number) throws IOException {
        switch (number) {
            case 40000:
                orderChatEnabled = i.readBool();
                break;
            case 1:
                // The result of readMessage is cast, so a non-null message of another type throws
                // ClassCastException here rather than being stored.
                passengerCompanyId = (Identifier) i.readMessage(vc);
                break;
            case 2:
                orderId = (Identifier) i.readMessage(vc);
                break;
            case 3:
                orderDetails = (OrderDetails) i.readMessage(vc);
                break;
            case 4:
                orderStatus = OrderStage.fromCode(i.readInt32());
                break;
            case 5:
                estimation = (Estimation) i.readMessage(vc);
                break;
            case 6:
                orderLog = (OrderLog) i.readMessage(vc);
                break;
            case 8:
                dispatcherActionRequired = i.readBool();
                break;
            case 9:
                tripSummary = (TripSummary) i.readMessage(vc);
                break;
            case 11:
                measurement = DistanceUnit.fromCode(i.readInt32());
                break;
            case 14:
                tariff = (Tariff) i.readMessage(vc);
                break;
            case 15:
                // Example: 1 gives WRONG_PRICE and 2 gives NO_FUNDS, while 7 gives null and
                // overwrites any reason read earlier in the same stream.
                int anInt = i.readInt32();
                unpaidReason = anInt == 1 ? PaymentError.WRONG_PRICE :
                        anInt == 2 ? PaymentError.NO_FUNDS : null;
                break;
            case 16:
                archived = i.readBool();
                break;
            case 17:
                priceMultiplier = i.readDouble();
                break;
            case 18:
                linkedOrder = (LinkedOrder) i.readMessage(vc);
                break;
            case 20:
                paymentChangeAllowed = i.readBool();
                break;
            case 21:
                obsoleteCalculationPriceMultiplier = i.readDouble();
                break;
            case 22:
                unpaidMessage = i.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter o, boolean u, Class clazz) throws IOException {
        // Only a null clazz or exactly OrderMessage.class is accepted. Any other class, even an
        // interface this type implements, throws before anything is written.
        if (clazz != null && !clazz.equals(OrderMessage.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderMessage.class), " does not extends ", String.valueOf(clazz)));
        o.writeEnum(1, 222);

        // When u is true, the field's class is passed to writeGroup; when u is false, null is
        // passed.
        if (passengerCompanyId != null) o.writeGroup(1, u, u ? Identifier.class : null, passengerCompanyId);
        else throw new RequiredFieldException("Order", "passengerCompanyId");

        if (orderId != null) o.writeGroup(2, u, u ? Identifier.class : null, orderId);
        else throw new RequiredFieldException("Order", "orderId");

        if (orderDetails != null) o.writeGroup(3, u, u ? OrderDetails.class : null, orderDetails);
        else throw new RequiredFieldException("Order", "orderDetails");

        if (orderStatus != null) o.writeInt32(4, orderStatus.code);
        else throw new RequiredFieldException("Order", "orderStatus");

        // An optional nested message: a null value is skipped with no exception.
        if (estimation != null) o.writeGroup(5, u, u ? Estimation.class : null, estimation);

        if (orderLog != null) o.writeGroup(6, u, u ? OrderLog.class : null, orderLog);
        else throw new RequiredFieldException("Order", "orderLog");

        if (dispatcherActionRequired) o.writeBool(8, dispatcherActionRequired);

        if (tripSummary != null) o.writeGroup(9, u, u ? TripSummary.class : null, tripSummary);

        if (measurement != null) o.writeInt32(11, measurement.code);

        if (tariff != null) o.writeGroup(14, u, u ? Tariff.class : null, tariff);

        // The value is written from unpaidReason.code. Parsing decodes only the codes 1 and 2.
        if (unpaidReason != null) o.writeInt32(15, unpaidReason.code);

        if (archived) o.writeBool(16, archived);

        if (priceMultiplier != 0d) o.writeDouble(17, priceMultiplier);

        if (linkedOrder != null) o.writeGroup(18, u, u ? LinkedOrder.class : null, linkedOrder);

        if (paymentChangeAllowed) o.writeBool(20, paymentChangeAllowed);

        // Example: a value of 1.5 is written under number 21, while 0.0 writes nothing.
        if (obsoleteCalculationPriceMultiplier != 0d)
            o.writeDouble(21, obsoleteCalculationPriceMultiplier);

        if (unpaidMessage != null) o.writeString(22, unpaidMessage);

        // Field 40000 is written last because writeTo goes in ascending field order.
        if (orderChatEnabled) o.writeBool(40000, orderChatEnabled);
    }

    @Override
    final public void appendFields(TextBuilder sb, ThemeVariant t) {
        sb.append("Order{");
        // With hasDefault set, the output is just "Order{..}" and no field is examined.
        if (t.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 w = new k4_2(3, sb, t);
        // A trailing * in the label marks the five required fields. Identifiers pass through
        // digestMessage, and the other nested messages pass through redactMessage.
        w.d(1, "passengerCompanyId*", Redaction.digestMessage(passengerCompanyId, 1));
        w.d(2, "orderId*", Redaction.digestMessage(orderId, 1));
        w.d(3, "orderDetails*", Redaction.redactMessage(orderDetails));
        w.f("orderStatus*", 4, Redaction.redactValue(1, orderStatus));
        w.d(5, "estimation", Redaction.redactMessage(estimation));

        w.d(6, "orderLog*", Redaction.redactMessage(orderLog));
        // Booleans go through PrintHelper.appendBoolean together with their field number instead
        // of a redaction call.
        PrintHelper.appendBoolean(dispatcherActionRequired, 1, w, 8, "dispatcherActionRequired");

        w.d(9, "tripSummary", Redaction.redactMessage(tripSummary));
        w.f("measurement", 11, Redaction.redactValue(1, measurement));
        w.d(14, "tariff", Redaction.redactMessage(tariff));
        w.f("unpaidReason", 15, Redaction.redactValue(1, unpaidReason));
        PrintHelper.appendBoolean(archived, 1, w, 16, "archived");

        w.f("priceMultiplier", 17, Redaction.redactValue(1, priceMultiplier));
        w.d(18, "linkedOrder", Redaction.redactMessage(linkedOrder));

        PrintHelper.appendBoolean(paymentChangeAllowed, 1, w, 20, "paymentChangeAllowed");

        w.f("obsoleteCalculationPriceMultiplier", 21, Redaction.redactValue(1, obsoleteCalculationPriceMultiplier));

        // The free-text message passes through Redaction.redactText before it is appended.
        w.h(22, "unpaidMessage", Redaction.redactText(1, unpaidMessage));

        PrintHelper.appendBoolean(orderChatEnabled, 1, w, 40000, "orderChatEnabled");

        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        // toString always uses STYLE_PRIMARY, so its output follows that variant's redaction.
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
