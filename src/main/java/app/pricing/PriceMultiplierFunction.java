/*
 * Binds a tariff and a price multiplier so that a Route can be mapped to whatever Optional of
 * RequestParams CoroutineUtils.calculatePrice returns for them, for example inside
 * Optional.flatMap or a stream.
 */
package app.pricing;

import e70.CoroutineUtils;

import app.api.Tariff;

import java.util.Optional;
import java.util.function.Function;

import app.model2.RequestParams;

import app.model3.Route;

public final class PriceMultiplierFunction implements Function<Route, Optional<RequestParams>> {

    public final Tariff tariff;

    public final double multiplier;

    public PriceMultiplierFunction(Tariff tariff, double multiplier) {
        this.tariff = tariff;
        this.multiplier = multiplier;
    }

    @Override
    public Optional<RequestParams> apply(Route route) {
        return CoroutineUtils.calculatePrice(tariff, route, multiplier);
    }
}
