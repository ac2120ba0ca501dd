// CameraX's executors helper (CameraXExecutors) under a renamed name (package `executorsupport`, rx.RuleApplier's
// camera kinds): direct() = CameraX's direct executor, the one exec.DirectExecutor stands in for.
package executorsupport

import java.util.concurrent.Executor

object ExecutorProvider {
    @JvmStatic
    fun direct(): Executor = exec.DirectExecutor.getInstance()
}
