/*
 * Builds merchant profiles from a nested map of payment type to currency to gateway configs and
 * checks lookup. findGateway yields the first config's id and findGateways lists every id in
 * order. An empty list makes findGateway fail, and a payment type with no entry makes findGateways
 * return null.
 */
package app.gateway;

import static org.junit.Assert.assertEquals;

import app.api.CurrencyCode;
import app.api.PaymentType;
import app.model3.Identifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MerchantProfileTest {
    /**
     * Distinct ids keep the merchant and both gateway configs apart in the assertions.
     */
    private static final long ID_m = 1, ID_a1 = 2, ID_b2 = 3;

    private static PaymentConfig config(long id) {
        return new PaymentConfig(new Identifier(0, id), CurrencyCode.USD, PaymentType.BY_GOPAY, "provider", "gateway");
    }

    @Test
    public void findGatewayGivesTheFirstConfiguredGatewayForTypeAndCurrency() {
        // Raw maps follow the nesting the profile reads: PaymentType to CurrencyCode to a list of
        // PaymentConfig.
        Map byCurrency = new HashMap();
        byCurrency.put(CurrencyCode.USD, Arrays.asList(config(ID_a1), config(ID_b2)));
        Map gateways = new HashMap();
        gateways.put(PaymentType.BY_GOPAY, byCurrency);
        MerchantProfile profile = new MerchantProfile(new Identifier(0, ID_m), "shop", null, gateways, null);

        // a1 is listed before b2, so the first configured gateway is a1, and findGateways keeps
        // that order.
        assertEquals(new Identifier(0, ID_a1), profile.findGateway(PaymentType.BY_GOPAY, CurrencyCode.USD).blockingGet());
        assertEquals(Arrays.asList(new Identifier(0, ID_a1), new Identifier(0, ID_b2)),
                profile.findGateways(PaymentType.BY_GOPAY, CurrencyCode.USD));
    }

    @Test
    public void findGatewayFailsWhenNoGatewayIsConfigured() {
        Map byCurrency = new HashMap();
        byCurrency.put(CurrencyCode.USD, Collections.emptyList());
        Map gateways = new HashMap();
        gateways.put(PaymentType.BY_GOPAY, byCurrency);
        MerchantProfile profile = new MerchantProfile(new Identifier(0, ID_m), "shop", null, gateways, null);

        // The failure is delivered through the returned Single rather than thrown, hence
        // test().assertError.
        profile.findGateway(PaymentType.BY_GOPAY, CurrencyCode.USD).test().assertError(IllegalArgumentException.class);
        // BY_CARD has no entry at all, which gives null rather than an empty list.
        assertEquals(null, profile.findGateways(PaymentType.BY_CARD, CurrencyCode.USD));
    }
}
