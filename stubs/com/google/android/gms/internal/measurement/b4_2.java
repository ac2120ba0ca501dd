// Stands in for a shrunk helper class (machine name b4_2): p, the battery-optimization request intent,
// and the camera pipeline's log calls under their shrunk names (j debug, k warning, l and z error with
// the throwable), handed on to android.util.Log.
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.provider.Settings;

public final class b4_2 {
    private b4_2() {
    }

    /** The system screen that asks to exempt {@code packageName} from battery optimizations. */
    public static Intent p(String packageName) {
        return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + packageName));
    }

    /** Debug log line. */
    public static void j(String tag, String message) {
        Log.d(tag, message);
    }

    /** Warning log line. */
    public static void k(String tag, String message) {
        Log.w(tag, message);
    }

    /** Error log line with its throwable. */
    public static void l(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Error log line with its throwable. */
    public static void z(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
