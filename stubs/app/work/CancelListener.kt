// Stands in for WorkManager 2.10's executeAsync cancellation listener under the renamer's name
// (androidx.work.ListenableFutureKt's lambda; not in the served WorkManager 2.7.1): when the future
// is cancelled it raises the flag that the queued block checks before it runs. Kinds 0 and 1 are the
// two call sites' lambdas (app.imagehelper.DispatchTask kinds 6 and 7); both do the same.
package app.work

import java.util.concurrent.atomic.AtomicBoolean

class CancelListener(@JvmField val cancelled: AtomicBoolean, @JvmField val kind: Int) : Runnable {
    override fun run() {
        cancelled.set(true)
    }
}
