package e70;

import app.api.Tariff;
import app.api.Taximeter;
import app.model3.CurrencyCode;
import app.model3.Route;
import app.pricing.FareCalculator;
import app.pricing.PriceResult;

/**
 * The route price estimate (app.pricing.PriceMultiplierFunction): the tariff's fare for a trip of
 * the route's distance (metres) and duration (milliseconds), driven throughout, at the multiplier.
 * The estimate is in USD, as dispatch8.ActionHandler 12 builds its special-price estimate.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static PriceResult calculatePrice(Tariff tariff, Route route, double multiplier) {
        Taximeter trip = new Taximeter(tariff.speedLimit, 0L, route.duration, (double) route.distance);
        return FareCalculator.calculateCost(tariff, CurrencyCode.USD, trip, false, multiplier);
    }
}
