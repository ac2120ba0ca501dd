package mapping;

/**
 * Kind 29 (GeocodingService, platform variant, as the MaybeOnErrorNext step (o50.r_2 kind 2) after
 * MultiDispatcher 0): the platform lookup's failure, an empty answer included, goes on as the
 * lookup's error, so that PlatformGeocoder's onErrorResumeNext asks the server geocoder instead
 * (assumed: nothing else reads the platform failure).
 */
public final class KeyMapper implements g50.h_2 {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        return d50.h_2.wrap(io.reactivex.rxjava3.core.Maybe.error((Throwable) value));
    }
}
