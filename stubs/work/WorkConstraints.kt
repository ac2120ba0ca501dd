// Stands in for WorkManager 2.8+'s Constraints as its primary constructor builds it (app.ui3.ConfigLambda
// kind 8, from a work spec row's constraint columns): the served work-runtime 2.7.1's Constraints has no such
// constructor (nor a network request), so a plain holder of the same values in the same order.
package work

import android.net.NetworkRequest
import androidx.work.ContentUriTriggers
import androidx.work.NetworkType

class WorkConstraints(
    @JvmField val requiredNetworkRequest: NetworkRequest?,
    @JvmField val requiredNetworkType: NetworkType,
    @JvmField val requiresCharging: Boolean,
    @JvmField val requiresDeviceIdle: Boolean,
    @JvmField val requiresBatteryNotLow: Boolean,
    @JvmField val requiresStorageNotLow: Boolean,
    @JvmField val contentTriggerUpdateDelayMillis: Long,
    @JvmField val contentTriggerMaxDelayMillis: Long,
    @JvmField val contentUriTriggers: Set<ContentUriTriggers.Trigger>,
)
