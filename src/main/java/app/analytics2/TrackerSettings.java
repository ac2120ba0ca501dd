package app.analytics2;

import android.content.SharedPreferences;

/**
 * The tracker's stored settings: the preferences file that its boolean flags (StepRunner's
 * settings form) are read from and written to.
 */
public final class TrackerSettings {
    private final SharedPreferences preferences;

    public TrackerSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences preferences() {
        return preferences;
    }
}
