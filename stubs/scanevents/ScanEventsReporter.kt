// Stands in for Stripe card-scan's scan-event reporter (stripecardscan and its analytics endpoint are not
// served here): report(name, params) records one scan event with its parameters in the log instead of
// sending it; paramsProvider gives the product's parameters, toEventParams turns them into event fields.
package scanevents

import android.util.Log
import scanparams.ScanParams
import scanparams.ScanParamsProvider

class ScanEventsReporter {
    @JvmField
    val paramsProvider = ScanParamsProvider()

    /** The scan's statistics (how long each scan kind has run), reported with a scan's success. */
    @JvmField
    val statsTracker = ScanStatsTracker()

    fun report(name: String, params: Map<String, Any>) {
        Log.i(TAG, "$name $params")
    }

    companion object {
        private const val TAG = "ScanEvents"

        /** A scan kind's statistics as event fields. */
        @JvmStatic
        fun toParams(stats: ScanStats): Map<String, Any> =
            mapOf("scan_type" to stats.type.name, "duration_ms" to stats.durationMillis)

        @JvmStatic
        fun toEventParams(params: ScanParams): Map<String, Any> =
            mapOf("scan_product" to params.product.name, "instance_id" to params.instanceId)
    }
}

/** Scan statistics by scan kind: the time since the tracker (the scan screen) started. */
class ScanStatsTracker {
    private val startedAt = android.os.SystemClock.elapsedRealtime()

    fun statsFor(type: scanstats.ScanType): ScanStats =
        ScanStats(type, android.os.SystemClock.elapsedRealtime() - startedAt)
}

class ScanStats(@JvmField val type: scanstats.ScanType, @JvmField val durationMillis: Long)
