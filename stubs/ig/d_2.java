// Stands in for Firebase In-App Messaging display's Logging helper (machine name ig.d_2; FIAM is not served):
// e(message) = logi, an info line under the display's log tag when that level is enabled; a(message) = logd,
// a debug line likewise.
package ig;

import android.util.Log;

public final class d_2 {
    public static final String TAG = "FIAM.Display";

    private d_2() {
    }

    public static void e(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    public static void a(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
