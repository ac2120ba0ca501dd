// Stands in for Firebase In-App Messaging Display's Logging (not served) under the renamer's name
// app.inapplog.DisplayLog (app.config.ImageCodec's display component): debug lines under the display
// library's "FIAM.Display" tag, written only when that level is loggable.
package app.inapplog;

import android.util.Log;

public final class DisplayLog {
    private static final String TAG = "FIAM.Display";

    private DisplayLog() {
    }

    public static void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
