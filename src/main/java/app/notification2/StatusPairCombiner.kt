/*
 * Pairs the online flag with a driver status for OnlineStatusFeature's combined stream; the same
 * class also serves as a listener for ride wrappers.
 */
package app.notification2

import app.api.DriverStatus
import app.functions.ResultListener
import io.reactivex.rxjava3.functions.BiFunction as ValueCombiner
import messages.RideWrapper

class StatusPairCombiner : ValueCombiner<Boolean, DriverStatus, Pair<Boolean, DriverStatus>>, ResultListener<RideWrapper<*>> {
    companion object {
        /**
         * Shared instance used as the combiner, so no new object is needed per attach.
         */
        @JvmField
        val INSTANCE = StatusPairCombiner()
    }

    override fun accept(value: RideWrapper<*>) {
        if (value.pendingCallback == null) {
            value.pendingCallback = null
        }
    }

    override fun apply(first: Boolean, second: DriverStatus):Pair<Boolean, DriverStatus>{
        // Online flag first, status second, matching the pair's declared type.
        return first to second
    }
}
