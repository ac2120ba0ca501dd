package app.core2

import analytics2.AnalyticsModule
import app.assets.RawAssetLoader
import app.dependencies.AssetDependencies
import app.dependencies.Loggers
import logging.CrashEventSender
import com.lanviren.taxi.driver.DriverApp
import java.util.function.Supplier

/** ServiceLocator's auxiliary providers 0-3, by kind (which kind builds which is assumed). */
class AuxServiceFactory(private val components: ServiceLocator, private val kind: Int) : Supplier<Any?> {
    override fun get(): Any? {
        val app = components.module.appContext as DriverApp
        return when (kind) {
            // The analytics libraries (Firebase, AppsFlyer, ...), each built on first use.
            0 -> AnalyticsModule(app)
            // The screen tracker (what app.di.AppComponent.screenTrackerSupplier hands out).
            1 -> DriverScreenTracker()
            // The bundled raw resources (library toggles, fallback server addresses).
            2 -> RawAssetLoader(AssetDependencies(app, Loggers.logger))
            // The sender of stored crash reports.
            else -> CrashEventSender(app)
        }
    }
}
