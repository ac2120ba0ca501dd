/*
 * Accepts Money whose currency is the same reference as the given CurrencyCode and whose amount is
 * strictly positive; both kind branches apply this identical test.
 */
package app.pricing;

import java.util.function.Predicate;

import app.model3.Money;
import app.model3.CurrencyCode;

public final class CurrencyPositiveFilter implements Predicate<Money> {

    public final int kind;

    public final CurrencyCode currency;

    public CurrencyPositiveFilter(CurrencyCode currency, int kind) {
        this.kind = kind;
        this.currency = currency;
    }

    @Override
    public boolean test(Money money) {
        switch (kind) {
            case 0:
                return money.currency == currency && money.amount > 0;
            default:
                return money.currency == currency && money.amount > 0;
        }
    }

}
