package app.services

import analytics2.AnalyticsModule
import app.assets.RawAssetLoader
import app.core2.ServiceLocator
import app.factory2.PreferenceStore
import crash.CrashSender
import logging.CrashEventSender
import monitoring.PerformanceMonitor
import remote.Fetcher
import toggles.LibraryToggles
import com.lanviren.taxi.driver.DriverApp
import java.util.function.Supplier

/**
 * ServiceLocator's providers 23-29, by kind (the locator holds each under its reader's name; which
 * kind builds which of them is assumed, by scope: the memoized ones hold state that must be shared).
 */
class ServiceSupplier(private val components: ServiceLocator, private val kind: Int) : Supplier<Any?> {
    override fun get(): Any? {
        val app = components.module.appContext as DriverApp
        return when (kind) {
            // The app's preferences, a new store each time over the same shared preferences.
            23 -> PreferenceStore(app)
            // The analytics tracker the attributes and events go to: the module's Firebase tracker.
            24 -> (components.auxProvider0.get() as AnalyticsModule).firebaseTracker.value
            // The analytics libraries' switches, over the same module.
            25 -> LibraryToggles(components.auxProvider0.get() as AnalyticsModule)
            // The error log's name on the server (/api/log/<tag>): the app's bundle.
            26 -> components.coreProvider1.get()
            // The crash report sender, held while the remote flags keep crash reporting off.
            27 -> CrashSender(components.auxProvider3.get() as CrashEventSender)
            // The user properties sent with remote-config fetches.
            28 -> Fetcher()
            // The performance monitoring switch.
            else -> PerformanceMonitor()
        }
    }
}
