// Stands in for WorkManager's DirectExecutor (androidx.work.DirectExecutor, 2.8+; the build serves
// WorkManager 2.7.1, which lacks it) under the renamer's name: an executor that runs each command at
// once on the calling thread (app.imagehelper.DispatchTask's future completers run their
// cancellation listeners on it).
package app.work

import java.util.concurrent.Executor

enum class Completion : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
