// Stands in for Crashlytics' Logger (machine name gf.c_2; firebase-crashlytics is not served here):
// a = the shared logger, b = debug, d = warn, both to the platform log under Crashlytics' tag
// "FirebaseCrashlytics" and only when that tag is loggable at the level, as the SDK's logger does.
package gf;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2("FirebaseCrashlytics");

    private final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    /** Debug. */
    public void b(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text, null);
        }
    }

    /** Warning, with the throwable when there is one. */
    public void d(String text, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, text, throwable);
        }
    }
}
