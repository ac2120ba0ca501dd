// Stands in for Play services measurement's preferences component (its classes are obfuscated and
// can't be named from here): e2() is the SharedPreferences it keeps its values in.
// app.comm.SucceededEndpointStore's (d1_2, key) form reads and writes one string entry there
// (getString2/putString); nothing in the code builds one.
package app.analytics2;

import android.content.SharedPreferences;

public final class d1_2 {
    private final SharedPreferences preferences;

    /** Whether the app is in the background (dispatch5.TaskRunnable kind 11 sets it; key assumed). */
    public final Flag v0;

    public d1_2(SharedPreferences preferences) {
        this.preferences = preferences;
        this.v0 = new Flag(preferences, "app_backgrounded");
    }

    /** One boolean preference: d(value) writes it, a() reads it (false when never written). */
    public static final class Flag {
        private final SharedPreferences preferences;
        private final String key;

        Flag(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public void d(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public boolean a() {
            return preferences.getBoolean(key, false);
        }
    }

    public SharedPreferences e2() {
        return preferences;
    }
}
