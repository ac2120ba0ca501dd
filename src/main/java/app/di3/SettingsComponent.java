package app.di3;

/**
 * The settings-scoped component the screens' injector holds (app.inject.AppComponent.settings,
 * ScreenFragment.settings): the root component it hangs off and the providers its readers take
 * values from. Each reader calls get() and casts the value to what it needs: the feature name
 * (featureProvider: a String, ConfigProvider kind 0 and DriverAppStateRouter), the texts
 * (viewProvider: a strings.SessionInfo, AccountMenuScreen), the status stream holder
 * (configProvider: an app.factory2.StreamHolder), an override that must be absent
 * (overrideProvider: null) and the remote services app.inject.AppComponent's createWatcher(),
 * createServices() and createClient() hand on.
 */
public final class SettingsComponent {
    public final appcomponent.AppComponent context;
    public final w30.f_2 featureProvider;
    public final w30.f_2 viewProvider;
    public final w30.f_2 configProvider;
    public final w30.f_2 overrideProvider;
    public final w30.f_2 eventsProvider;
    public final w30.f_2 clientProvider;
    public final w30.f_2 busProvider;
    public final w30.f_2 checkerProvider;
    public final w30.f_2 trackerProvider;
    public final w30.f_2 cacheProvider;
    public final w30.f_2 registryProvider;
    public final w30.f_2 gatewayProvider;
    public final w30.f_2 optionsProvider;
    public final w30.f_2 authProvider;
    public final w30.f_2 watcherProvider;

    public SettingsComponent(appcomponent.AppComponent context, w30.f_2 featureProvider, w30.f_2 viewProvider,
            w30.f_2 configProvider, w30.f_2 overrideProvider, w30.f_2 eventsProvider, w30.f_2 clientProvider,
            w30.f_2 busProvider, w30.f_2 checkerProvider, w30.f_2 trackerProvider, w30.f_2 cacheProvider,
            w30.f_2 registryProvider, w30.f_2 gatewayProvider, w30.f_2 optionsProvider, w30.f_2 authProvider,
            w30.f_2 watcherProvider) {
        this.context = context;
        this.featureProvider = featureProvider;
        this.viewProvider = viewProvider;
        this.configProvider = configProvider;
        this.overrideProvider = overrideProvider;
        this.eventsProvider = eventsProvider;
        this.clientProvider = clientProvider;
        this.busProvider = busProvider;
        this.checkerProvider = checkerProvider;
        this.trackerProvider = trackerProvider;
        this.cacheProvider = cacheProvider;
        this.registryProvider = registryProvider;
        this.gatewayProvider = gatewayProvider;
        this.optionsProvider = optionsProvider;
        this.authProvider = authProvider;
        this.watcherProvider = watcherProvider;
    }

    /**
     * A new request factory for app.inject.AppComponent.createServices() (which hands it to
     * app.controllers.RequestController); its interface declares no member and no reader calls
     * one, so each call gives a plain one.
     */
    public app.requests.RequestFactory createRequestFactory() {
        return new app.requests.RequestFactory() {
        };
    }

    /**
     * The order screens' stop-row builder (app.driver.offer.OrderPresenter's clock, handed to its
     * OrderActions as OrderDetailsViewModel hands app.inject.AppComponent.phoneResult() to its own):
     * over the root component's texts and unit formatter.
     */
    public app.dispatch8.PhoneResult provide() {
        app.context.AppContext appContext = context.appContext();
        return new app.dispatch8.PhoneResult(appContext.getSessionInfo(), appContext.unitFormatter());
    }
}
