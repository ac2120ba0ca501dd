package app.obvedex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics backend's stored settings (Google Analytics v4's own preferences file): when the
 * app first ran with analytics, and the monitoring sample window whose value and count the hit
 * delivery adds to a hit as "_m" (app.analytics2.TaskRunnable kind 10 reads it through
 * {@link #sampleWindow}). The file and key names are the library's; the window length (one day)
 * is assumed.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final SampleWindow sampleWindow;
    private long firstRunTime;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.analytics.prefs", Context.MODE_PRIVATE);
        this.sampleWindow = new SampleWindow(this, "monitoring", 86400000L);
    }

    /** When analytics first ran in this app (ms); stored the first time it is asked for. */
    public synchronized long getFirstRunTime() {
        if (firstRunTime == 0L) {
            long stored = preferences.getLong("first_run", 0L);
            if (stored == 0L) {
                stored = System.currentTimeMillis();
                preferences.edit().putLong("first_run", stored).apply();
            }
            firstRunTime = stored;
        }
        return firstRunTime;
    }

    /**
     * A sampling window stored under keyPrefix (":start", ":value", ":count"); reset() starts a new
     * window now, dropping the sampled value.
     */
    public static final class SampleWindow {
        public final PreferenceStore owner;
        public final String keyPrefix;
        public final long windowMillis;

        SampleWindow(PreferenceStore owner, String keyPrefix, long windowMillis) {
            this.owner = owner;
            this.keyPrefix = keyPrefix;
            this.windowMillis = windowMillis;
        }

        public void reset() {
            String prefix = keyPrefix;
            owner.preferences.edit()
                    .remove(prefix + ":count")
                    .remove(prefix + ":value")
                    .putLong(prefix + ":start", System.currentTimeMillis())
                    .apply();
        }
    }
}
