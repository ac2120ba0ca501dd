package app.di;

import android.app.Application;

/**
 * The platform-services component that ServiceLocator's factories read (ServiceFactory, ServiceFactory2):
 * the application (as `appContext` and `application`), the suppliers they share (screen tracker, foreground
 * activity stream, geocoding client, HTTP config, preferences), the config mapper, and the app's settings.
 * The suppliers' types are the factories' casts; they are held untyped here.
 */
public final class AppComponent {
    public final Application appContext;
    public final Application application;
    public Object screenTrackerSupplier;
    public Object foregroundActivityObservable;
    public Object geoClientSupplier;
    public Object httpConfigSupplier;
    public Object preferencesSupplier;
    public Object configMapper;
    private Object settings;

    public AppComponent(Application application, Object settings) {
        this.appContext = application;
        this.application = application;
        this.settings = settings;
    }

    /** The app's settings, as ServiceFactory hands them on (kind 19) and maps them (kind 24). */
    public Object settings() {
        return settings;
    }
}
