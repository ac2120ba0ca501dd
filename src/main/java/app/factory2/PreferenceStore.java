package app.factory2;

import java.util.Optional;

/**
 * Values are stored as strings; getBoolean is true only for a present value that parses as true.
 */
public final class PreferenceStore {
    public final ui.PreferenceBackend store;

    public PreferenceStore(ui.PreferenceBackend store) {
        this.store = store;
    }

    /** Over the app's default preferences file, the one the root's store uses (assumed for a store built from a context). */
    public PreferenceStore(android.content.Context context) {
        this(new ui.PreferenceBackend(context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE)));
    }

    /**
     * The stored values as they are now, key to value (app.di.SingletonFactory kind 23 reads it at
     * each get(), so it reflects the store when asked; a copy, assumed).
     */
    public final java.util.Map<String, ?> current() {
        return this.store.storage.all();
    }

    /** The stored value, or null when the key has none. */
    public final String get(String key) {
        return this.store.storage.get(key);
    }

    public final boolean getBoolean(String key) {
        String value = this.store.storage.get(key);
        return value != null && Boolean.parseBoolean(value);
    }

    public final String getString(String key, String defaultValue) {
        String value = this.store.storage.get(key);
        return value != null ? value : defaultValue;
    }

    public final void putString(String key, String value) {
        ui.PreferenceBackend faucet = this.store;
        faucet.storage.putString(key, value);
        d60.o_2 subject = faucet.subjects.get(key);
        if (subject != null) {
            // Only keys with an existing subject are notified; others are written silently.
            subject.onNext(Optional.ofNullable(value));
        }
    }

    public final void remove(String key) {
        ui.PreferenceBackend pref = this.store;
        pref.storage.remove(key);
        d60.o_2 subject = pref.subjects.get(key);
        if (subject != null) {
            // Removal notifies subscribers with an empty Optional, the same as putting a null
            // value.
            subject.onNext(Optional.ofNullable(null));
        }
    }
}
