package app.driver.core

import com.lanviren.taxi.driver.DriverApp
import crashlog.CrashReporter

/**
 * ServiceFactory kind 9: the cache the preference writer writes through, over the application:
 * `shared` is the crash reporter (Crashlytics' FirebaseCrashlytics, the crashlog.CrashReporter
 * stand-in) whose core keeps the custom keys PreferenceWriter stores, taken on first use.
 */
class CacheHolder(@JvmField val app: DriverApp) {
    @JvmField
    val shared: Lazy<CrashReporter> = lazy { CrashReporter.getInstance() }
}
