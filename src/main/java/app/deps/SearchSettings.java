package app.deps;

import app.AuthState;

/**
 * The search's settings (SearchServices.settings): the locale provider whose locale, or its
 * default, tags each search request (app.factory2.SessionLoader).
 */
public final class SearchSettings {
    public final AuthState localeProvider;

    public SearchSettings(AuthState localeProvider) {
        this.localeProvider = localeProvider;
    }
}
