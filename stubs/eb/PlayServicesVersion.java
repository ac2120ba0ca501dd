// Stands in for Play services' GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE (machine package eb).
package eb;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PlayServicesVersion {
    public static final int VERSION_CODE = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private PlayServicesVersion() {
    }
}
