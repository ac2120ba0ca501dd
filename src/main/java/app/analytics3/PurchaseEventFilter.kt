/*
 * Decides whether purchase events are enabled. isEnabled returns true only when
 * ErrorReporter.isCrashing is false for both this object and AttributionIdCache, the application
 * context is not restricted, ParcelWriter is not disabled, and an attribution id was found. Any
 * Throwable is reported to ErrorReporter and turns into false.
 */
package app.analytics3

import shield.CrashShield as ErrorReporter
import appcontext.AppContextHolder
import utility.ParcelWriter

object PurchaseEventFilter {
    /**
     * A fixed set of three event names. Set lookup is an exact, case-sensitive string match.
     */
    @JvmField
    val allowedEvents: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    @JvmStatic
    fun isEnabled(): Boolean {
        if (ErrorReporter.isCrashing(PurchaseEventFilter::class.java)) {
            return false
        }

        return try {
            if (AppContextHolder.isRestricted(AppContextHolder.getApplicationContext()) || ParcelWriter.isDisabled()) {
                false
            } else {
                // Whether an attribution id exists is looked up once and cached
                if (ErrorReporter.isCrashing(AttributionIdCache::class.java)) {
                    false
                } else {
                    try {
                        // getAttributionId is called only while the cached flag is null. Later
                        // calls reuse the stored Boolean, so a false result is never looked up
                        // again.
                        if (AttributionIdCache.attributionIdFound == null) {
                            AttributionIdCache.attributionIdFound =
                                AttributionIdCache.getAttributionId(AppContextHolder.getApplicationContext()) != null
                        }
                        AttributionIdCache.attributionIdFound ?: false
                    } catch (e: Throwable) {
                        ErrorReporter.report(AttributionIdCache::class.java, e)
                        false
                    }
                }
            }
        } catch (e: Throwable) {
            ErrorReporter.report(PurchaseEventFilter::class.java, e)
            false
        }
    }
}
