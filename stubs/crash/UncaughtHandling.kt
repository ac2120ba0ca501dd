// Stands in for Firebase Crashlytics' uncaught-exception handling (Crashlytics is not on the build) under
// renamed names (package `crash`), as dispatch.TaggedDelegate runs it on the controller's worker and waits
// for it: the job (UncaughtHandlingJob) records the fatal event as an app-exception marker file (".ae" and
// the time) in the controller's file store, the marker reports.ReportController.prepareCachedReports
// reads back; Crashlytics' report writing and sending are not here. TaskAwait waits for a task even on
// the main thread, at most 4 seconds (assumed), its failure thrown.
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import reports.ReportController

class UncaughtHandlingJob(
    @JvmField val controller: ReportController,
    @JvmField val timestampMillis: Long,
    @JvmField val error: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settingsSource: Any?
) : Callable<Task<Any?>> {
    override fun call(): Task<Any?> {
        File(controller.fileStore.rootDir, ".ae$timestampMillis").writeText(thread.name + ": " + error)
        return Tasks.forResult(null)
    }
}

object TaskAwait {
    private const val TIMEOUT_SECONDS = 4L

    @JvmStatic
    @Throws(ExecutionException::class, InterruptedException::class, TimeoutException::class)
    fun <T> await(task: Task<T>): T {
        val latch = CountDownLatch(1)
        task.addOnCompleteListener({ it.run() }) { latch.countDown() }
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw TimeoutException()
        }
        if (task.isSuccessful) {
            return task.result
        }
        if (task.isCanceled) {
            throw java.util.concurrent.CancellationException("Task is already canceled")
        }
        throw ExecutionException(task.exception)
    }
}
