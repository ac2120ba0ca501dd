/*
 * Resolves a Point2 to an address by one of two strategies chosen by the constructor used. The
 * DriverApp constructor sets type 0, which builds a chain around the Android platform Geocoder, or
 * an immediate error when none is present. The other constructors set type 1, which checks a cache
 * held by a DbCallback and hands misses to the wrapped Resolver. helper and provider are typed
 * Object and hold different things per type, so the casts in geocode depend on type.
 */
package app.driver.core;

import android.location.Geocoder;

import com.lanviren.taxi.driver.DriverApp;

import java.util.Objects;

import app.model3.Address2;
import app.model3.Point2;
import app.coroutines.tasks.DbCallback;
import app.dispatch2.TaskDispatcher;
import app.config3.Defaults;
import app.factory2.DelegatingProvider;

import mapping.KeyMapper;
import cache.CacheStore;
import geocoding.Resolver;
import geocoding.CacheKey;

import app.logging.Logger2;

public final class GeocodingService implements Resolver {
    public final int type;
    public final Object helper;
    public final Object provider;

    public GeocodingService(Resolver resolverContext) {
        this.type = 1;
        // Fixed first argument of 50 where the other constructor passes setting.cacheSize.
        this.helper = new DbCallback(50, 16);
        this.provider = resolverContext;
    }

    /** Cached variant over the geocode client, with the cache size of the given setting. */
    public GeocodingService(Resolver client, app.geo.GeoProvider setting) {
        this.type = 1;
        this.helper = new DbCallback(setting.cacheSize, 16);
        this.provider = client;
    }

    @Override
    public final d50.h_2 geocode(Point2 point2) {
        switch (this.type) {
            case 0:
                d50.h_2 result;
                // Geocoder.isPresent reports whether the device has a platform geocoder; without
                // one the result is built from the exception below instead of the lookup chain.
                if (Geocoder.isPresent()) {
                    TaskDispatcher taskDispatcher = new TaskDispatcher(21, this, point2);
                    d50.h_2 platformResult = e0.d_2.B(new o50.f_2(taskDispatcher, 1));
                    MultiDispatcher dispatcher = new MultiDispatcher(this, 0);
                    d50.h_2 mapped = e0.d_2.B(new o50.r_2(platformResult, dispatcher, 1));
                    KeyMapper keyMapper = new KeyMapper(29);
                    d50.h_2 converted = e0.d_2.B(new o50.r_2(mapped, keyMapper, 2));
                    t50.k geocodeScheduler = Defaults.defaultTimeout;
                    Objects.requireNonNull(geocodeScheduler, "scheduler is null");
                    // The chain is handed first to Defaults.defaultTimeout and finally to
                    // c60.e_2.c, each checked non-null first so a missing one fails here with
                    // "scheduler is null".
                    d50.h_2 scheduled = e0.d_2.B(new o50.a0_2(converted, geocodeScheduler, 0));
                    d50.h_2 wrapped = e0.d_2.B(new o50.c_2(scheduled));
                    d50.t_2 resultScheduler = c60.e_2.c;
                    Objects.requireNonNull(resultScheduler, "scheduler is null");
                    result = e0.d_2.B(new o50.a0_2(wrapped, resultScheduler, 1));
                } else {
                    Exception exc = new Exception("No android platform geocoder present.");
                    result = e0.d_2.B(new o50.f_2(exc, 2));
                }
                return result;
            default:
                CacheKey cacheKey = new CacheKey(point2);
                // Cache lookup by a CacheKey built from the point; a hit is passed to
                // MultiFunction(10), which logs the from-cache event, and r receives a
                // DelegatingProvider holding this service, the point and the same key.
                return d50.h_2.m((Address2) ((CacheStore) ((DbCallback) this.helper).cache).get(cacheKey))
                        .g(new MultiFunction(10))
                        .r(e0.d_2.B(new o50.f_2(new DelegatingProvider(this, point2, cacheKey, 5), 1)));
        }
    }

    public GeocodingService(DriverApp driverApp) {
        this.type = 0;
        // For type 0, helper is a logger and provider is the platform Geocoder built on the app.
        this.helper = Logger2.getLogger(GeocodingService.class);
        this.provider = new Geocoder(driverApp);
    }
}
