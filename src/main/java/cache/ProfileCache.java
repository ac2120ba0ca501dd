package cache;

import inject.ApiHolder;

/**
 * The signed-in profile's store as the app's cache controller holds it (app.cache.CacheController
 * {@code store}): AccountMenuScreen's account deletion reaches the profile API through its
 * {@link #api}. RideProcessor sets it on the controller once the driver's session is built.
 */
public final class ProfileCache {
    public final ApiHolder api;

    public ProfileCache(ApiHolder api) {
        this.api = api;
    }
}
