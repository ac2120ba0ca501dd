/*
 * Trip cost estimate message, id 1248. Cost, cost type, tariff, route index and price multiplier
 * are required; discount, toll and payment-method data are optional. readField is called once per
 * incoming field and stores it by number. writeTo checks the fields and emits them in ascending
 * field-number order, throwing RequiredFieldException at the first missing required one.
 * appendFields prints each field and marks the required ones with a trailing asterisk.
 * hasRequiredFields checks the same five fields that writeTo insists on.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiTripEstimation implements Message2 {
    /**
     * Primitive, so it defaults to false and an absent field 21 reads as no tolls.
     */
    public boolean hasTolls;
    public ApiMoney cost;
    public CostType costType;
    /**
     * Holds the PaymentMethodType values added one per field 3 occurrence; null until the first
     * one is read.
     */
    public ArrayList paymentMethodTypes;
    public Identifier tariffId;
    public Double priceMultiplier;
    public Identifier discountCouponId;
    public ApiMoney discountCost;
    public Money tollGatesFare;
    public Integer routeIndex;

    public ApiTripEstimation() {
    }

    @Override
    public final int getId() {
        return 1248;
    }

    @Override
    public final boolean hasRequiredFields() {
        // The five fields checked here are exactly the ones writeTo throws on, so a true result
        // means writeTo will not raise RequiredFieldException for this object.
        return this.cost != null && this.costType != null && this.tariffId != null && this.routeIndex != null && this.priceMultiplier != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController context, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                this.cost = (ApiMoney) reader.readMessage(context);
                return true;
            case 2:
                int costTypeValue = reader.readInt32();
                CostType costType = null;
                // Codes 0, 1 and 2 map to MINIMUM, ESTIMATED and FIXED_ESTIMATED. Any other code
                // leaves costType null, which replaces any value read earlier and makes
                // hasRequiredFields false.
                switch (costTypeValue) {
                    case 0:
                        costType = CostType.MINIMUM;
                        break;
                    case 1:
                        costType = CostType.ESTIMATED;
                        break;
                    case 2:
                        costType = CostType.FIXED_ESTIMATED;
                        break;
                }
                this.costType = costType;
                return true;
            case 3:
                if (this.paymentMethodTypes == null) {
                    this.paymentMethodTypes = new ArrayList();
                }
                // Field 3 is repeated: each occurrence appends one entry, keeping wire order.
                this.paymentMethodTypes.add(PaymentMethodType.fromCode(reader.readInt32()));
                return true;
            case 4:
                this.tariffId = (Identifier) reader.readMessage(context);
                return true;
            case 5:
                this.routeIndex = Integer.valueOf(reader.readInt32());
                return true;
            case 6:
                this.priceMultiplier = Double.valueOf(reader.readDouble());
                return true;
            case 7:
                this.discountCost = (ApiMoney) reader.readMessage(context);
                return true;
            case 8:
                this.discountCouponId = (Identifier) reader.readMessage(context);
                return true;
            case 20:
                this.tollGatesFare = (Money) reader.readMessage(context);
                return true;
            case 21:
                this.hasTolls = reader.readBool();
                return true;
            // Unknown field numbers return false and leave the object unchanged.
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean withPrefixes, Class requestedClass) throws IOException {
        // A non-null requestedClass must be exactly this class; any other class throws before
        // anything is written.
        if (requestedClass != null && !requestedClass.equals(ApiTripEstimation.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiTripEstimation.class), " does not extends ", String.valueOf(requestedClass)));
        }
        // The message id goes out first, before any field checks, so a RequiredFieldException
        // below leaves the id already written to the writer.
        delegate.writeEnum(1, 1248);
        Class classForGroup = null;
        if (!(requestedClass != null && requestedClass.equals(ApiTripEstimation.class))) {
            classForGroup = requestedClass;
        }
        if (classForGroup != null) {
            return;
        }
        ApiMoney apiMoney = this.cost;
        if (apiMoney == null) {
            throw new RequiredFieldException("ApiTripEstimation", "cost");
        }
        delegate.writeGroup(1, withPrefixes, withPrefixes ? ApiMoney.class : null, apiMoney);
        CostType costType = this.costType;
        if (costType == null) {
            throw new RequiredFieldException("ApiTripEstimation", "costType");
        }
        // The enum is written by its code field rather than its ordinal.
        delegate.writeInt32(2, costType.code);
        ArrayList list = this.paymentMethodTypes;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                PaymentMethodType paymentMethodType = (PaymentMethodType) this.paymentMethodTypes.get(i);
                // Null entries in the list are skipped rather than written.
                if (paymentMethodType != null) {
                    delegate.writeInt32(3, paymentMethodType.code);
                }
            }
        }
        Identifier identifier = this.tariffId;
        if (identifier == null) {
            throw new RequiredFieldException("ApiTripEstimation", "tariffId");
        }
        delegate.writeGroup(4, withPrefixes, withPrefixes ? Identifier.class : null, identifier);
        Integer num = this.routeIndex;
        if (num == null) {
            throw new RequiredFieldException("ApiTripEstimation", "routeIndex");
        }
        delegate.writeEnum(5, num.intValue());
        Double d = this.priceMultiplier;
        if (d == null) {
            throw new RequiredFieldException("ApiTripEstimation", "priceMultiplier");
        }
        delegate.writeDouble(6, d.doubleValue());
        ApiMoney discount = this.discountCost;
        if (discount != null) {
            // Optional fields 7, 8 and 20 are written only when set, and the class hint is passed
            // only when withPrefixes is true.
            delegate.writeGroup(7, withPrefixes, !withPrefixes ? null : ApiMoney.class, discount);
        }
        Identifier couponId = this.discountCouponId;
        if (couponId != null) {
            delegate.writeGroup(8, withPrefixes, !withPrefixes ? null : Identifier.class, couponId);
        }
        Money money = this.tollGatesFare;
        if (money != null) {
            // classForGroup is null by this point, so without prefixes the hint is null, as it is
            // for the other fields.
            delegate.writeGroup(20, withPrefixes, withPrefixes ? Money.class : classForGroup, money);
        }
        boolean tolls = this.hasTolls;
        // False is not written, so field 21 appears only when tolls are present; on reading, the
        // default false covers the absent case.
        if (tolls) {
            delegate.writeBool(21, tolls);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("ApiTripEstimation{");
        // When the theme has a default, only ApiTripEstimation{..} is produced.
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, theme);
        // Labels ending in an asterisk are the five required fields. Identifiers go through
        // digestMessage and money values through redactMessage before printing.
        appender.d(1, "cost*", Redaction.redactMessage(this.cost));
        appender.f("costType*", 2, Redaction.redactValue(1, this.costType));
        appender.g("paymentMethodTypes", Redaction.redactList(this.paymentMethodTypes), 3);
        appender.d(4, "tariffId*", Redaction.digestMessage(this.tariffId, 1));
        appender.f("routeIndex*", 5, Redaction.redactValue(1, this.routeIndex));
        appender.f("priceMultiplier*", 6, Redaction.redactValue(1, this.priceMultiplier));
        appender.d(7, "discountCost", Redaction.redactMessage(this.discountCost));
        appender.d(8, "discountCouponId", Redaction.digestMessage(this.discountCouponId, 1));
        appender.d(20, "tollGatesFare", Redaction.redactMessage(this.tollGatesFare));
        // hasTolls is printed through PrintHelper rather than the appender, under field number 21.
        PrintHelper.appendBoolean(this.hasTolls, 1, appender, 21, "hasTolls");
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
