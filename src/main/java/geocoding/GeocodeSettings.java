package geocoding;

import app.model3.Point2;

/**
 * The geocoder the driver profile switches (app.ride.processor.GeocodeStateUpdater sets
 * {@code enabled} from the profile's usePlatformGeoServices: on when GEOCODE is allowed): while
 * enabled, addresses come from the platform geocoder (a PlatformGeocoder, which falls back to the
 * server itself), otherwise straight from the server geocoder. Off until the profile allows it
 * (assumed: an empty allowed list disables it).
 */
public final class GeocodeSettings implements Resolver {
    public final Resolver platform;
    public final Resolver server;
    public volatile boolean enabled;

    public GeocodeSettings(Resolver platform, Resolver server) {
        this.platform = platform;
        this.server = server;
    }

    @Override
    public d50.h_2 geocode(Point2 point) {
        return enabled ? platform.geocode(point) : server.geocode(point);
    }
}
