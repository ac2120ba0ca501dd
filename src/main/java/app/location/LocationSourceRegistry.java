package app.location;

import location.LocationSource;

import javax.inject.Provider;

/**
 * A screen's location source, reached through its provider on first use and kept
 * (SupportContactsPresenter.locationSource). Assumed role: no reader of it is shown.
 */
public final class LocationSourceRegistry {
    public final Provider<?> provider;
    private LocationSource source;

    public LocationSourceRegistry(Provider<?> provider) {
        this.provider = provider;
    }

    public synchronized LocationSource source() {
        if (source == null) {
            source = (LocationSource) provider.get();
        }
        return source;
    }
}
