package wrappers;

import appcontext.AppContext;

/**
 * app.di.SingletonFactory kind 19's product over the module's app context (app.inject.AppComponent's
 * cachedPreferencesProvider); held as built, no reader uses a member.
 */
public final class AppContextAdapter {
    public final AppContext appContext;

    public AppContextAdapter(AppContext appContext) {
        this.appContext = appContext;
    }
}
