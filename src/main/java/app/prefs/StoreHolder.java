package app.prefs;

import android.content.SharedPreferences;

/**
 * The holder of the app's own preferences that the sign-in session reads its stored tags from
 * (SessionManager2.initializeApp reads "INSTALLATION_ID_TAG" for the initialize request's
 * installation id; a tag never stored reads as null).
 */
public final class StoreHolder {
    public final SharedPreferences preferences;

    public StoreHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
