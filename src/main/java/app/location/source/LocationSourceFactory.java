package app.location.source;

import location.LocationSource;

/**
 * Gives a screen the device's location source (SupportContactsPresenter builds it over the screen
 * scope's location service, location.LocationSource): create() hands it out, null on a device
 * without one. Assumed role: the support screen stores the chain and reads nothing of it.
 */
public final class LocationSourceFactory {
    public final LocationSource service;

    public LocationSourceFactory(LocationSource service) {
        this.service = service;
    }

    public LocationSource create() {
        return service;
    }
}
