package toggles

import analytics2.AnalyticsModule
import java.util.function.Function

/**
 * Switches the analytics libraries of [module] on or off (FlagConsumer, by the remote flags): the
 * feature is picked from the module by an extractor (app.booking.FieldExtractor kinds 8-12: the
 * AppsFlyer and Firebase trackers, crash reporting, analytics, auto-init) and turned on or off.
 */
class LibraryToggles(@JvmField val module: AnalyticsModule) {
    fun setEnabled(feature: Function<Any?, Any?>, enabled: Boolean) {
        (feature.apply(module) as FeatureToggle).setEnabled(enabled)
    }
}
