package wrappers;

import app.factory2.PreferenceStore;

/**
 * app.di.SingletonFactory kind 19's product over the module's preference store (ModuleProvider
 * kind 5, which SingletonFactory names AppContext; app.inject.AppComponent's
 * cachedPreferencesProvider); held as built, no reader uses a member.
 */
public final class AppContextAdapter {
    public final PreferenceStore appContext;

    public AppContextAdapter(PreferenceStore appContext) {
        this.appContext = appContext;
    }
}
