package app.core4;

import app.api.CurrencyCode;
import app.api.PaymentType;

import java.util.List;
import java.util.Map;

/**
 * One group of collected values with the key it was grouped by: a list under a currency, or a map
 * under a payment type (dispatch8.ListResultMapper builds both).
 */
public final class GatewayGroup {
    public final Object key;
    public final Object values;

    public GatewayGroup(CurrencyCode currency, List items) {
        this.key = currency;
        this.values = items;
    }

    public GatewayGroup(PaymentType paymentType, Map items) {
        this.key = paymentType;
        this.values = items;
    }
}
