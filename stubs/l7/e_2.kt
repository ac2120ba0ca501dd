// Stands in for WorkManager 2.10's Constraints under its machine name (l7.e_2, as app.lambdas.WorkSpecLookup
// builds it from a work-spec row): the served work-runtime 2.7.1 has no nine-value constructor and no
// network request, so the values are kept here; `constraints` is the served Constraints with the same
// values (the network request aside, which 2.7.1 does not know).
package l7

import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.ContentUriTriggers
import androidx.work.NetworkType

class e_2(
    @JvmField val requiredNetworkRequest: NetworkRequest?,
    @JvmField val requiredNetworkType: NetworkType,
    @JvmField val requiresCharging: Boolean,
    @JvmField val requiresDeviceIdle: Boolean,
    @JvmField val requiresBatteryNotLow: Boolean,
    @JvmField val requiresStorageNotLow: Boolean,
    @JvmField val triggerContentUpdateDelay: Long,
    @JvmField val triggerMaxContentDelay: Long,
    @JvmField val contentUriTriggers: ContentUriTriggers,
) {
    /** The served Constraints with these values. */
    val constraints: Constraints
        get() = Constraints().also {
            it.requiredNetworkType = requiredNetworkType
            it.setRequiresCharging(requiresCharging)
            it.setRequiresDeviceIdle(requiresDeviceIdle)
            it.setRequiresBatteryNotLow(requiresBatteryNotLow)
            it.setRequiresStorageNotLow(requiresStorageNotLow)
            it.triggerContentUpdateDelay = triggerContentUpdateDelay
            it.triggerMaxContentDelay = triggerMaxContentDelay
            it.setContentUriTriggers(contentUriTriggers)
        }
}
