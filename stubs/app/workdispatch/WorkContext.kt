// Stands in for WorkManager 2.9's SystemForegroundDispatcher (served 2.7.1 tracks constraints another way),
// with the members app.analytics2.TaskRunnable kind 2 reads when a foreground worker starts: workManager's
// processor (its lock and the running worker of an id), lock, trackedItems (specs by id), tracker,
// taskExecutor.dispatcher, trackingJobs (each spec's tracking job). As the listener of that tracking, a
// spec whose constraints stop being met has its foreground work stopped (stopWork).
package app.workdispatch

import androidx.work.impl.model.WorkSpec
import app.constraints.ConstraintsListener
import app.constraints.ConstraintsTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

class WorkContext(
    @JvmField val workManager: Manager,
    @JvmField val tracker: ConstraintsTracker,
    @JvmField val taskExecutor: TaskExecutor,
    private val stopWork: (String) -> Unit
) : ConstraintsListener {
    @JvmField
    val lock = Any()

    @JvmField
    val trackedItems: MutableMap<String, WorkSpec> = LinkedHashMap()

    @JvmField
    val trackingJobs: MutableMap<String, Job> = HashMap()

    override fun onConstraintsStateChanged(spec: WorkSpec, met: Boolean) {
        if (!met) {
            stopWork(spec.id)
        }
    }

    /** WorkManagerImpl as read here: its processor. */
    class Manager(@JvmField val processor: Processor)

    /** WorkManager's Processor: the workers running now, by spec id, under its lock. */
    class Processor {
        @JvmField
        val lock = Any()

        @JvmField
        val running: MutableMap<String, RunningWorker> = HashMap()

        fun getRunningWorker(id: String): RunningWorker? = running[id]
    }

    /** WorkerWrapper as read here: the spec it runs. */
    class RunningWorker(@JvmField val workItem: WorkSpec)

    /** TaskExecutor as read here: its coroutine dispatcher. */
    class TaskExecutor(@JvmField val dispatcher: CoroutineDispatcher)
}
