// Stands in for WorkManager 2.10's launchFuture cancellation listener under the renamer's name
// (androidx.work.ListenableFutureKt's lambda; not in the served WorkManager 2.7.1): cancelling the
// future cancels the coroutine's job, when the context has one (kind 0, app.imagehelper.DispatchTask
// kind 5).
package app.work

import kotlinx.coroutines.Job

class ListenerLambda(@JvmField val job: Job?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        job?.cancel(null)
    }
}
