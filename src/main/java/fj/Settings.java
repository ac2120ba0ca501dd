package fj;

import android.content.SharedPreferences;

/**
 * The settings store NavigationMapper reads (from its holder's d slot): the app's shared
 * preferences, where a saved page's short link tag is kept under "short_link_tag".
 */
public class Settings {
    public final SharedPreferences prefs;

    public Settings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
