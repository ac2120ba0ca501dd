// Stands in for the Facebook SDK's feature manager (not served) under renamed names (package `features`),
// as crashreport.GenericTaskHandler asks it: the SDK's features (Feature), whether one is on (the
// server-side gatekeepers are not here: a feature is on once the app enables it), the callback told
// whether a feature it checked is on (FeatureCallback), and whether data use is restricted
// (FeatureUtils: the app's restriction switch, off by default).
package features

import java.util.Collections
import java.util.EnumSet

enum class Feature {
    CrashReport,
    ErrorReport,
    AnrReport,
    CrashShield,
    ThreadCheck
}

object FeatureManager {
    private val enabled: MutableSet<Feature> = Collections.synchronizedSet(EnumSet.noneOf(Feature::class.java))

    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = enabled.contains(feature)

    @JvmStatic
    fun setEnabled(feature: Feature, on: Boolean) {
        if (on) enabled.add(feature) else enabled.remove(feature)
    }

    /**
     * The SDK's checkFeature under the name app.support.CallbackHandler calls it by: tells the
     * callback whether the feature is on.
     */
    @JvmStatic
    fun runIfEnabled(callback: FeatureCallback, feature: Feature) {
        callback.onCompleted(isEnabled(feature))
    }
}

fun interface FeatureCallback {
    fun onCompleted(enabled: Boolean)
}

object FeatureUtils {
    @JvmStatic
    @Volatile
    var restricted: Boolean = false

    @JvmStatic
    fun isRestricted(): Boolean = restricted
}
