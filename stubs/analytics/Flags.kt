// Stands in for Play services measurement's flags (obfuscated, not nameable from here) under renamed names
// (package `analytics`), as shared.TaggedDelegate's trigger registration reads them: a flag's value for an
// app id (null for the global one) is its default here, no flag service being on the build. The defaults
// are assumed: trigger errors classified, a retry backoff of at most 64 seconds.
package analytics

class Flag<T>(@JvmField val name: String, private val defaultValue: T) {
    fun get(appId: String?): T = defaultValue
}

object Flags {
    @JvmField
    val CLASSIFY_TRIGGER_ERRORS = Flag("measurement.rb.attribution.classify_errors", true)

    @JvmField
    val MAX_TRIGGER_RETRY_DELAY = Flag("measurement.rb.attribution.max_retry_delay_seconds", 64)

    /** How long a deferred-attribution hit stays cached (the served SDK's default: 7 days). */
    @JvmField
    val HIT_EXPIRY = Flag("measurement.sdk.attribution.cache.ttl", 604800000L)
}

/** The measurement settings' flag reader: whether a boolean flag is on for an app id. */
class MeasurementSettings {
    fun isEnabled(appId: String?, flag: Flag<Boolean>): Boolean = flag.get(appId)

    /** A long flag's value for an app id (null for the global one). */
    fun getLong(appId: String?, flag: Flag<Long>): Long = flag.get(appId)
}

/** The app's measurement identity (its app id: the package name). */
class MeasurementIdentity(private val appId: String) {
    fun appId(): String = appId
}
