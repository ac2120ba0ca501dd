// Stands in for WorkManager 2.9's WorkConstraintsTrackerKt.listen (app.analytics2.TaskRunnable kind 2):
// collects the tracker's state of a spec on the dispatcher and hands each change to the listener; the
// returned job stops the tracking when cancelled.
package app.constraints

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

object WorkFactory {
    @JvmStatic
    fun listen(tracker: ConstraintsTracker, spec: WorkSpec, dispatcher: CoroutineDispatcher, listener: ConstraintsListener): Job {
        val job = Job()
        CoroutineScope(dispatcher + job).launch {
            tracker.track(spec).distinctUntilChanged().collect { met -> listener.onConstraintsStateChanged(spec, met) }
        }
        return job
    }
}
