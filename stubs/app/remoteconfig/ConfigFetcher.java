package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Firebase Remote Config client (firebase-config is not served): fetch() is its
 * fetchAndActivate(), getString(key) its getString, getLastFetchTime() its info's fetch time. With no config service behind it,
 * a fetch completes having activated nothing new (false) and no values ever arrive, so the last fetch time (that of
 * a fetch that brought a config) stays -1.
 */
public final class ConfigFetcher {
    private long lastFetchTime = -1L;

    /** Fetches and activates remote values; true when new values were activated. */
    public Task<Boolean> fetch() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /**
     * The activated value of a key as a string; Remote Config gives the empty string for a key that
     * has no value, which is every key here since no fetch brings values.
     */
    public String getString(String key) {
        return "";
    }

    /** Time of the last successful fetch in milliseconds, -1 when none succeeded. */
    public long getLastFetchTime() {
        return lastFetchTime;
    }
}
