package app.pricing;

import e70.CoroutineUtils;

import app.api.Tariff;

import java.util.function.Function;

import app.model3.Route;

/**
 * Prices a route under a fixed tariff and multiplier.
 */
public final class PriceMultiplierFunction implements Function<Route, PriceResult> {

    public final Tariff tariff;

    public final double multiplier;

    public PriceMultiplierFunction(Tariff tariff, double multiplier) {
        this.tariff = tariff;
        this.multiplier = multiplier;
    }

    @Override
    public PriceResult apply(Route route) {
        return CoroutineUtils.calculatePrice(tariff, route, multiplier);
    }
}
