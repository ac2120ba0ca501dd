// Stands in for Play services' com.google.android.gms.common.GoogleApiAvailability under a shrunk name (machine
// package eb); hands on to GoogleApiAvailability.
package eb;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesChecker {
    public static final PlayServicesChecker instance = new PlayServicesChecker();

    /** 0 (SUCCESS) when Play services of at least minVersion are installed and enabled. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
