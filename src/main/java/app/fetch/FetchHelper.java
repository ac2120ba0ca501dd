/*
 * Builds a geocoding lookup for a location, maps it through MultiFunction 23 and 24, and combines
 * it with a 5000 ms timer on the given scheduler before a final MultiFunction(25) mapping. A null
 * location skips geocoding and returns d_2.B(n_2.a) at once. LOG is also read by SessionLoader.
 */
package app.fetch;

import app.logging.Logger2;

import d50.h_2;
import d50.t_2;

import e0.d_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import o50.h0_2;
import o50.i0_2;
import o50.n_2;
import o50.p_2;

import app.driver.core.MultiFunction;

import geocoding.Resolver;

import app.model3.Location;

import app.core4.GeoMath;

public abstract class FetchHelper {
    public static final Logger2 LOG = Logger2.getLogger(FetchHelper.class);

    public static h_2 fetchWithTimeout(Location location, Resolver callback, t_2 scheduler) {
        if (location == null) {
            return d_2.B(n_2.a);
        }
        h_2 lookup = callback.geocode(GeoMath.toPoint(location)).f(new MultiFunction(23)).e(new MultiFunction(24));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Both checks run before the timer is built, so a null scheduler fails here with the
        // message "scheduler is null".
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // the lookup gives up after five seconds
        h_2 timer = d_2.B(new i0_2(Math.max(0L, 5000L), scheduler));
        Objects.requireNonNull(timer, "timeoutIndicator is null");
        h_2 timed = d_2.B(new h0_2(lookup, timer, null));
        MultiFunction mapper = new MultiFunction(25);
        return d_2.B(new p_2(timed, mapper, 1));
    }
}
