package app.pricing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model3.CurrencyCode;
import app.model3.Money;
import org.junit.Test;

/** Which cash bonuses of a coupon can count against a price: positive, in the price's currency. */
public class CouponBonusRulesTest {

    @Test
    public void onlyPositiveBonusesInThePriceCurrencyCount() {
        for (int kind = 0; kind < 2; kind++) {
            CurrencyPositiveFilter filter = new CurrencyPositiveFilter(CurrencyCode.EUR, kind);
            assertTrue(filter.test(new Money(500L, CurrencyCode.EUR)));
            assertFalse(filter.test(new Money(0L, CurrencyCode.EUR)));
            assertFalse(filter.test(new Money(500L, CurrencyCode.USD)));
        }
    }
}
