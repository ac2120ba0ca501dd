package banner;

/**
 * What app.core3.GatewayHolder holds (app.di.SingletonFactory kind 11 hands it the provider's
 * BannerConfig): the radius settings' sources, as the holder's readers cast them: store
 * (preferences.RadiusPreferences, the stored and the maximum radius: RadiusFunction), cache
 * (the app.overview.OverviewModel: the driver's properties with the stored radius and the profile
 * with the maximum one, GeofenceScreen) and apiHolder (the same OverviewModel, whose actor sends the
 * properties update: GeofenceScreen). Held untyped, as
 * each reader casts its own.
 */
public final class BannerConfig {
    public final Object store;
    public final Object cache;
    public final Object apiHolder;

    public BannerConfig(Object store, Object cache, Object apiHolder) {
        this.store = store;
        this.cache = cache;
        this.apiHolder = apiHolder;
    }
}
