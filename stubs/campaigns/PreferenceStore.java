// Stands in for Firebase In-App Messaging's SharedPreferencesUtils (FIAM is not served) under the
// renamer's name campaigns.PreferenceStore, as app.handlers.MultiTaskHandler kind 9 (TestDeviceHelper's
// campaign-fetch step) writes it: putBoolean is setBooleanPreference, getBoolean getBooleanPreference,
// in the library's "com.google.firebase.inappmessaging" preferences.
package campaigns;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    private static final String PREFERENCES = "com.google.firebase.inappmessaging";

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
