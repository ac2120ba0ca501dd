// Stands in for a shrunk helper class (machine name b4_2); only p, the battery-optimization request intent.
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class b4_2 {
    private b4_2() {
    }

    /** The system screen that asks to exempt {@code packageName} from battery optimizations. */
    public static Intent p(String packageName) {
        return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + packageName));
    }
}
