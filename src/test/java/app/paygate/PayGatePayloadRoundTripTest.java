/*
 * Checks that PayGateFactory.apply reads an account's responseData bytes back into the response
 * data they were serialized from. apply hands that data, together with a NetworkConfigHolder, to
 * createFragment. Capturing overrides createFragment to store both arguments and return null, so
 * the test reads what apply produced instead of building a screen.
 */
package app.paygate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.m_2;
import app.api.ApiPaymentAccount;
import app.config.NetworkConfigHolder;
import app.core4.ListMerger;
import app.model3.CardAccountResponseData;
import app.model3.PaymentAccountResponseData;
import app.model3.TypeRegistry;
import org.junit.Test;

/**
 * A gateway's account data, serialized into the account's payload, reaches the pay-gate screen's
 * factory field for field; an unreadable payload gives no screen.
 */
public class PayGatePayloadRoundTripTest {
    /**
     * Because createFragment returns null, what apply returns here is null whenever it reaches
     * createFragment.
     */
    private static final class Capturing extends PayGateFactory {
        PaymentAccountResponseData data;
        NetworkConfigHolder config;

        Capturing() {
            // A fresh TypeRegistry for each factory, so nothing registered elsewhere affects
            // decoding.
            super(new TypeRegistry());
        }

        @Override
        public m_2 createFragment(NetworkConfigHolder config, PaymentAccountResponseData data) {
            this.config = config;
            this.data = data;
            return null;
        }
    }

    private static ApiPaymentAccount account(byte[] payload) {
        ApiPaymentAccount account = new ApiPaymentAccount();
        account.isDefault = true;
        account.displayName = "Visa 4242";
        account.responseData = payload;
        return account;
    }

    @Test
    public void cardAccountDataRoundTripsThroughThePayload() throws Exception {
        CardAccountResponseData card = new CardAccountResponseData();
        card.card3dsUrl = "https://pay.example/3ds?id=7";
        // The non-ASCII character checks that text survives the serialize and deserialize round
        // trip unchanged.
        card.encrypted3dsPageBody = "<form>é</form>";
        Capturing factory = new Capturing();
        factory.apply(account(ListMerger.serialize(card)));
        CardAccountResponseData back = (CardAccountResponseData) factory.data;
        assertEquals("https://pay.example/3ds?id=7", back.card3dsUrl);
        assertEquals("<form>é</form>", back.encrypted3dsPageBody);
        // The account's displayName arrives as the config's endpoint.
        assertEquals("Visa 4242", factory.config.endpoint);
    }

    @Test
    public void unreadablePayloadGivesNoData() {
        Capturing factory = new Capturing();
        // Bytes that do not decode make apply return null without calling createFragment, so
        // config is still null.
        assertNull(factory.apply(account(new byte[] {1, 2, 3})));
        assertNull(factory.config);
    }
}
