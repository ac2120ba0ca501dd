package app.services;

import analytics2.AnalyticsModule;
import app.core2.ServiceLocator;
import app.factory2.PreferenceStore;
import com.lanviren.taxi.driver.DriverApp;
import crash.CrashSender;
import logging.CrashEventSender;
import monitoring.PerformanceMonitor;
import remote.Fetcher;
import toggles.LibraryToggles;

import java.util.function.Supplier;

/**
 * ServiceLocator's providers 23-29, by kind (the locator holds each under its reader's name; which
 * kind builds which of them is assumed, by scope: the memoized ones hold state that must be shared).
 */
public final class ServiceSupplier implements Supplier<Object> {
    public final ServiceLocator components;
    public final int kind;

    public ServiceSupplier(ServiceLocator components, int kind) {
        this.components = components;
        this.kind = kind;
    }

    @Override
    public Object get() {
        DriverApp app = (DriverApp) components.module.appContext;
        switch (kind) {
            case 23:
                // The app's preferences, a new store each time over the same shared preferences.
                return new PreferenceStore(app);
            case 24:
                // The analytics tracker the attributes and events go to: the module's Firebase tracker.
                return ((kotlin.Lazy) ((AnalyticsModule) components.auxProvider0.get()).getFirebaseTracker()).getValue();
            case 25:
                // The analytics libraries' switches, over the same module.
                return new LibraryToggles((AnalyticsModule) components.auxProvider0.get());
            case 26:
                // The error log's name on the server (/api/log/<tag>): the app's bundle.
                return components.coreProvider1.get();
            case 27:
                // The crash report sender, held while the remote flags keep crash reporting off.
                return new CrashSender((CrashEventSender) components.auxProvider3.get());
            case 28:
                // The user properties sent with remote-config fetches.
                return new Fetcher();
            default:
                // The performance monitoring switch.
                return new PerformanceMonitor();
        }
    }
}
