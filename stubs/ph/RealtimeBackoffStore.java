// Stands in for Firebase Remote Config's metadata client as its realtime client reads it (Remote Config is
// not served; the code names only the field, ph.j_2.q): c() = the stored realtime backoff metadata (ph.k),
// kept in the Remote Config preferences; set(...) stores it. Preference names assumed.
package ph;

import android.content.SharedPreferences;

import java.util.Date;

public final class RealtimeBackoffStore {
    private final SharedPreferences preferences;

    public RealtimeBackoffStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public k c() {
        synchronized (preferences) {
            return new k(preferences.getInt("num_failed_realtime_streams", 0),
                    new Date(preferences.getLong("realtime_backoff_end_time_in_millis", -1L)));
        }
    }

    public void set(int failedAttempts, Date backoffEnd) {
        synchronized (preferences) {
            preferences.edit()
                    .putInt("num_failed_realtime_streams", failedAttempts)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime())
                    .apply();
        }
    }
}
