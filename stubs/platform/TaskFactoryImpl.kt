// Stands in for Play services TFLite's factory over a context (package `platform`; not served), as
// app.scan.model.SetupLambda builds it from the scanner host and its one-thread executor. There is no
// TensorFlow Lite runtime in this build: loading fails, as TfLite.initialize fails on a device without
// the module.
package platform

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import initialization.TaskFactory
import initialization.TaskLoader
import options.TaskOptions
import scanner.ScanHost
import java.util.concurrent.Executor

class TaskFactoryImpl(private val host: ScanHost, override val executor: Executor) : TaskFactory {
    /** One runtime per application. */
    override val key: Any = host.context.applicationContext.packageName

    override val loader: TaskLoader = object : TaskLoader {
        override fun load(options: TaskOptions): Task<Void> =
            Tasks.forException(UnsupportedOperationException("TensorFlow Lite is not available in this build"))
    }
}
