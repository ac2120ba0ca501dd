package remoteconfig;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * Stand-in for Firebase Remote Config's ConfigMetadataClient (firebase-config is not served), as
 * rx.RuleApplier kinds 6 and 7 use it: the preferences the fetch status is written to under
 * {@link #lock}, and the real-time stream's backoff (failed streams, end time; NO_BACKOFF_TIME = none).
 */
public class ConfigMetadata {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public ConfigMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setBackoff(int numFailedStreams, Date backoffEndTime) {
        synchronized (lock) {
            prefs.edit()
                    .putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime())
                    .apply();
        }
    }
}
