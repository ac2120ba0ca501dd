package app.geo;

/**
 * The geocode cache setting a cached app.driver.core.GeocodingService is built with
 * (ServiceFactory kind 25: GeoProvider.DEFAULT); cacheSize is the number of addresses the cache
 * keeps. DEFAULT's 50 is the size the one-argument cached GeocodingService uses (assumed).
 */
public enum GeoProvider {
    DEFAULT(50);

    public final int cacheSize;

    GeoProvider(int cacheSize) {
        this.cacheSize = cacheSize;
    }
}
