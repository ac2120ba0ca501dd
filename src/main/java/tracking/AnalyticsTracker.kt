package tracking

/**
 * One analytics or attribution library: it starts (or stays off) by the user's consent
 * ([initAppsFlyer]; as a [FeatureToggle] it is switched like the other library toggles, through
 * toggles.LibraryToggles) and keeps the attributes that go with its events ([set], read as [attributes]:
 * AnalyticsAttributesPlugin sets platform, app type, bundle, build, authorization and VPN state;
 * UserAttributeListener hands each event a copy).
 */
abstract class AnalyticsTracker : toggles.FeatureToggle {
    /** The attributes set so far, by name; a null value is kept as null. */
    @JvmField
    val attributes = HashMap<String, String?>()

    /** Sets (or replaces) one attribute. */
    fun set(name: String, value: String?) {
        attributes[name] = value
    }

    abstract fun initAppsFlyer(enabled: Boolean)

    override fun setEnabled(enabled: Boolean) {
        initAppsFlyer(enabled)
    }
}
