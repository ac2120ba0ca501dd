package geocoding;

import app.driver.core.MultiFunction;
import app.logging.Logger2;
import app.model3.Point2;
import rx.RuleApplier;

/**
 * The geocoder the driver profile switches (RideProcessor builds it over the device's geocoder and
 * the server one; app.ride.processor.GeocodeStateUpdater sets {@code enabled} from the profile's
 * usePlatformGeoServices: on when GEOCODE is allowed). While enabled, the platform answers (logged
 * as used on the platform, MultiFunction kind 11) and a platform failure goes to rx.RuleApplier kind
 * 13, which tracks and logs it and asks {@link #fallback} for the same point; otherwise the point
 * goes straight to the server geocoder (logged as used on the server, MultiFunction kind 12). On
 * until a profile says otherwise (assumed: before the profile arrives the driver's session has no
 * server to answer).
 */
public final class GeocodeSettings implements Resolver {
    public final Resolver platform;
    public final Resolver fallback;
    public final Logger2 log = Logger2.getLogger(GeocodeSettings.class);
    public volatile boolean enabled = true;

    public GeocodeSettings(Resolver platform, Resolver fallback) {
        this.platform = platform;
        this.fallback = fallback;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public d50.h_2 geocode(Point2 point) {
        if (!enabled) {
            return fallback.geocode(point).g(new MultiFunction(12));
        }
        d50.h_2 answer = this.platform.geocode(point).g(new MultiFunction(11));
        return d50.h_2.wrap(answer.onErrorResumeNext(new RuleApplier(13, this, point)));
    }
}
