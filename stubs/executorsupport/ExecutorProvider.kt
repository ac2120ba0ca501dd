// CameraX's executors helper under a renamed name (package `executorsupport`, rx.RuleApplier's camera kinds):
// direct() = an executor that runs each task at once on the calling thread.
package executorsupport

import java.util.concurrent.Executor

object ExecutorProvider {
    private val DIRECT = Executor { it.run() }

    @JvmStatic
    fun direct(): Executor = DIRECT
}
