package location;

import android.location.LocationManager;
import android.os.Looper;

/**
 * The device's location fixes (AppComponent.locationSourceProvider; null on a device without a
 * location service, and RideProcessor then captures nothing): the platform's LocationManager, asked
 * for GPS fixes at high accuracy and network fixes otherwise.
 */
public final class LocationSource {
    /** The least time between two fixes, in milliseconds (assumed: one a second). */
    public static final long INTERVAL = 1000L;

    public final LocationManager manager;

    public LocationSource(LocationManager manager) {
        this.manager = manager;
    }

    /** Sends fixes to {@code listener} from the provider the accuracy picks, in place of its earlier request. */
    public void request(boolean highAccuracy, android.location.LocationListener listener) {
        manager.removeUpdates(listener);
        String provider = highAccuracy ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        manager.requestLocationUpdates(provider, INTERVAL, 0.0F, listener, Looper.getMainLooper());
    }

    /** Stops the fixes to {@code listener}. */
    public void remove(android.location.LocationListener listener) {
        manager.removeUpdates(listener);
    }
}
