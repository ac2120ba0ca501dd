package app.core2;

import analytics2.AnalyticsModule;
import app.assets.RawAssetLoader;
import app.dependencies.AssetDependencies;
import app.dependencies.Loggers;
import com.lanviren.taxi.driver.DriverApp;
import logging.CrashEventSender;

import java.util.function.Supplier;

/** ServiceLocator's auxiliary providers 0-3, by kind (which kind builds which is assumed). */
public final class AuxServiceFactory implements Supplier<Object> {
    public final ServiceLocator components;
    public final int kind;

    public AuxServiceFactory(ServiceLocator components, int kind) {
        this.components = components;
        this.kind = kind;
    }

    @Override
    public Object get() {
        DriverApp app = (DriverApp) components.module.appContext;
        switch (kind) {
            case 0:
                // The analytics libraries (Firebase, AppsFlyer, ...), each built on first use.
                return new AnalyticsModule(app);
            case 1:
                // The screen tracker (what app.di.AppComponent.screenTrackerSupplier hands out).
                return new DriverScreenTracker();
            case 2:
                // The bundled raw resources (library toggles, fallback server addresses).
                return new RawAssetLoader(new AssetDependencies(app, Loggers.logger));
            default:
                // The sender of stored crash reports.
                return new CrashEventSender(app);
        }
    }
}
