/*
 * Serves as both the filter and the mapper in BatteryOptimizationRestriction.requestExemption. The
 * test method admits only a present RxResultProcessingActivity. The apply method then registers
 * and launches the ignore-battery-optimization contract in that activity and returns a
 * Completable. That Completable drops the contract's results and signals only completion or error.
 */
package restrictions

import activity.RxResultProcessingActivity
import android.app.Activity
import io.reactivex.rxjava3.functions.Predicate as Condition
import io.reactivex.rxjava3.core.Completable as Deferred
import io.reactivex.rxjava3.functions.Function as Mapper
import java.util.Optional

class ActivityResultMapper : Mapper<Optional<Activity>, Deferred>, Condition<Optional<Activity>> {
    companion object {
        val activityFilter = ActivityResultMapper()
        val resultMapper = ActivityResultMapper()
    }

    override fun apply(activityOpt: Optional<Activity>): Deferred {
        // The get call and the cast rely on test having passed first; on an empty Optional, get
        // throws.
        val activity = activityOpt.get() as RxResultProcessingActivity
        val contract = BatteryOptimizationRestriction.ignoreBatteryOptimizationContract
        activity.registerLauncher(contract).launch(Unit)
        return activity.resultStream(contract).asFlow().ignoreElements()
    }

    override fun test(activityOpt: Optional<Activity>) =
        activityOpt.isPresent && activityOpt.get() is RxResultProcessingActivity
}
