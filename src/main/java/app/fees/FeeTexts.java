package app.fees;

import app.api.OrderFee;
import dranonor.MoneyFormatter;
import dranonor.NumberFormats;

/**
 * The text of a fee (a ladder level's fee and limit rows): its fixed cost and its share of the trip
 * price in percent, joined with " + " when both are set.
 */
public final class FeeTexts {
    private FeeTexts() {
    }

    public static String format(OrderFee fee, MoneyFormatter moneyFormatter, NumberFormats numbers) {
        String fixed = fee.fixedCost != null ? moneyFormatter.format(fee.fixedCost) : null;
        // tripPercent is a percent (5.0 is 5%), the percent format takes a fraction.
        String percent = fee.tripPercent != null ? numbers.formatPercent(fee.tripPercent / 100.0) : null;
        if (fixed == null) {
            return percent;
        }
        return percent == null ? fixed : fixed + " + " + percent;
    }
}
