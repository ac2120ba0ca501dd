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

    fun report(name: String, params: Map<String, Any>) {
        Log.i(TAG, "$name $params")
    }

    companion object {
        private const val TAG = "ScanEvents"

        @JvmStatic
        fun toEventParams(params: ScanParams): Map<String, Any> =
            mapOf("scan_product" to params.product.name, "instance_id" to params.instanceId)
    }
}
