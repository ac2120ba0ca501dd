/*
 * Pairs a computed fare with the multiplier actually applied, which calculateCost may have reset
 * to 1.
 */
package app.pricing;

import app.model3.Money;

public final class PriceResult {

    public final Money amount;

    public final double multiplier;

    public PriceResult(Money amount, double multiplier) {
        this.amount = amount;
        this.multiplier = multiplier;
    }
}
