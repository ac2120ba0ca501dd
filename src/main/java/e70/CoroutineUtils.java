package e70;

import app.api.Tariff;
import app.api.Taximeter;
import app.model2.RequestParams;
import app.model3.CurrencyCode;
import app.model3.Route;
import app.pricing.FareCalculator;
import app.pricing.PriceResult;

import java.util.Collections;
import java.util.Optional;

/**
 * The app's price estimate of a route (app.pricing.PriceMultiplierFunction, per route of an
 * offer): the tariff's fare rule (FareCalculator.calculateCost) over a taximeter that has driven
 * the route, its distance as moving mileage and its duration as moving time (meters and
 * milliseconds, the taximeter's units: assumed for the route), all of it at the tariff's own speed
 * limit; no route is a trip of no distance and no time (the flag-down and minimum alone). The
 * estimate is a RequestParams of that price (the currency the offer's other estimate uses, USD:
 * assumed), the route, whether the tariff's price is fixed (FareCalculator.isFixedCost), no legs
 * and the multiplier the fare rule applied.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static Optional<RequestParams> calculatePrice(Tariff tariff, Route route, double multiplier) {
        Taximeter driven = new Taximeter(tariff.speedLimit, 0L,
                route != null ? route.duration : 0L, route != null ? (double) route.distance : 0.0);
        PriceResult price = FareCalculator.calculateCost(tariff, CurrencyCode.USD, driven, false, multiplier);
        return Optional.of(new RequestParams(price.amount, route, FareCalculator.isFixedCost(tariff),
                Collections.EMPTY_LIST, price.multiplier));
    }

    /**
     * Whether an estimate over these legs is the tariff's fixed price (the flag an estimate's
     * RequestParams carries: app.dispatch8.ActionHandler 12's special-price estimate, as
     * calculatePrice sets it); the legs don't change it (assumed).
     */
    public static boolean isApplicable(Tariff tariff, java.util.List legs) {
        return FareCalculator.isFixedCost(tariff);
    }
}
