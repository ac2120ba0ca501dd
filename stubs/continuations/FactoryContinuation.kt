// Stands in for Play services TFLite's step after the runtime loaded (package `continuations`; not
// served), as app.scan.model.SetupLambda chains it on its factory's executor (kind 22, the shrunk
// lambda's index): the loaded runtime is the initialization's result, passed on as it is.
package continuations

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import initialization.TaskFactory

class FactoryContinuation(private val factory: TaskFactory, private val kind: Int) : SuccessContinuation<Void, Void> {
    override fun then(result: Void?): Task<Void> = Tasks.forResult(result)
}
