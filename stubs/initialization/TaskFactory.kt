// Stands in for Play services TFLite's native initialization (TfLite.initialize's factory and its task
// cache) under the renamer's names (package `initialization`; not served), as
// app.scan.model.SetupLambda.initializeAction drives it: a factory has a cache key, a loader that loads
// the runtime with the options, and the executor its follow-up steps run on; the shared cache keeps one
// pending task per key (TaskEntry: the task and its options); ListenerExecutor runs listeners in place.
package initialization

import com.google.android.gms.tasks.Task
import options.TaskOptions
import java.util.concurrent.Executor

interface TaskLoader {
    fun load(options: TaskOptions): Task<Void>
}

interface TaskFactory {
    val key: Any
    val loader: TaskLoader
    val executor: Executor

    companion object {
        @JvmField
        val cache: MutableMap<Any?, Any?> = HashMap()
    }
}

class TaskEntry(@JvmField val task: Task<Void>, @JvmField val options: TaskOptions)

enum class ListenerExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
