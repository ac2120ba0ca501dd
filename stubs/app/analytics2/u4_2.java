// Stands in for Play services measurement's utilities (machine name app.analytics2.u4_2): H2() = the
// installed Play services version (0 when missing), B2(package, list) = the package is in the
// comma-separated list, w2() = the ad-services measurement API version (1 from Android 13, where the
// platform's MeasurementManager exists, else 0: assumed).
package app.analytics2;

import android.os.Build;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.Arrays;

public final class u4_2 extends TrackerComponent {
    public u4_2(AnalyticsTracker tracker) {
        super(tracker);
    }

    public int H2() {
        return GoogleApiAvailabilityLight.getInstance().getApkVersion(a.a);
    }

    public boolean B2(String packageName, String list) {
        return list != null && packageName != null && Arrays.asList(list.split(",")).contains(packageName);
    }

    public long w2() {
        return Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
    }
}
