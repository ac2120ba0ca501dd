package geocoding;

import app.driver.core.MultiFunction;
import app.logging.Logger2;
import app.model3.Point2;
import rx.RuleApplier;

/**
 * The platform geocoder with a server fallback: a platform answer is logged as used on the
 * platform (MultiFunction kind 11); a platform failure goes to rx.RuleApplier kind 13, which
 * tracks and logs it and asks [fallback] for the same point (logged as used on the server).
 */
public final class PlatformGeocoder implements Resolver {
    public final Resolver platform;
    public final Resolver fallback;
    public final Logger2 log = Logger2.getLogger(PlatformGeocoder.class);

    public PlatformGeocoder(Resolver platform, Resolver fallback) {
        this.platform = platform;
        this.fallback = fallback;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public d50.h_2 geocode(Point2 point) {
        d50.h_2 answer = this.platform.geocode(point).g(new MultiFunction(11));
        return d50.h_2.wrap(answer.onErrorResumeNext(new RuleApplier(13, this, point)));
    }
}
