// Stands in for Firebase Crashlytics' worker continuation (Crashlytics is not on the build) under a
// renamed name (package `callbacks`), as dispatch.TaggedDelegate chains a job onto the worker's queue:
// kind 10 runs the job once the previous task is done, whatever its outcome, and continues with the
// job's task.
package callbacks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

class CallbackAdapter(@JvmField val job: Callable<Task<Any?>>, @JvmField val kind: Int) : Continuation<Any?, Task<Any?>> {
    override fun then(previous: Task<Any?>): Task<Any?> = job.call()
}
