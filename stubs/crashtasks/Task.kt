// Stands in for Crashlytics' CrashlyticsCore.logException runnable (not served) under the renamer's
// name: on the common worker, records the exception as non-fatal on the thread that runs it.
package crashtasks

import crashlog.CrashReporter

class Task(private val controller: CrashReporter.Core, private val exception: Throwable) : Runnable {
    override fun run() {
        controller.writeNonFatalException(Thread.currentThread(), exception)
    }
}
