package ui;

import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The string preferences behind app.factory2.PreferenceStore: the stored values, and per key the
 * subject that observers of that key listen on (a write through PreferenceStore notifies it).
 */
public final class PreferenceBackend {
    public final Storage storage;
    public final HashMap<String, d60.o_2> subjects = new HashMap<>();

    public PreferenceBackend(SharedPreferences preferences) {
        this.storage = new Storage(preferences);
    }

    /** String values kept in SharedPreferences; a missing key reads as null. */
    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String get(String key) {
            return preferences.getString(key, null);
        }

        public String getString(String key) {
            return get(key);
        }

        public void putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }

        public void remove(String key) {
            preferences.edit().remove(key).apply();
        }

        /** A copy of every stored value, key to value (PreferenceStore.current()). */
        public java.util.Map<String, ?> all() {
            return new java.util.HashMap<>(preferences.getAll());
        }

        /** Drops every stored value (SessionManager2.reset empties the preferences). */
        public void clear() {
            preferences.edit().clear().apply();
        }
    }
}
