// Firebase Crashlytics' controller parts under renamed names (package `reports`; Crashlytics is not on the
// build), as shared.TaggedDelegate's send-or-delete continuation reads them: the file store, the report
// manager's persistence, the unsent-reports-handled and data-collection signals, the background worker's
// executor, and the filter of app-exception marker files (names starting with ".ae"); and as
// dispatch.TaggedDelegate's send-after-settings step reads them: the workers (common = the background
// worker), prepareCachedReports (the app-exception markers are read and removed: with no analytics
// connector on the build they are only logged) and the report sender (no Crashlytics transport here: the
// cached reports stay on disk, logged).
package reports

import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.FilenameFilter
import java.util.concurrent.Executor
import storage.FileStore

class ReportManager(@JvmField val persistence: Any?)

class DataCollection {
    @JvmField
    val dataCollectionEnabledTask = TaskCompletionSource<Any?>()
}

/** Crashlytics' background worker: the one kf.p_2.Worker stands in for (its executor). */
typealias BackgroundWorker = kf.p_2.Worker

class ReportController(
    @JvmField val fileStore: FileStore,
    @JvmField val reportManager: ReportManager,
    @JvmField val dataCollection: DataCollection,
    @JvmField val backgroundWorker: BackgroundWorker
) {
    @JvmField
    val unsentReportsHandled = TaskCompletionSource<Any?>()

    @JvmField
    val backgroundWorkers = Workers(backgroundWorker)

    @JvmField
    val reportSender = ReportSender()

    /** Crashlytics' workers: common runs the controller's tasks. */
    class Workers(@JvmField val common: BackgroundWorker)

    class ReportSender {
        fun sendReports(settings: Any?, executor: Executor) {
            Log.d("FirebaseCrashlytics", "Crash report sending is not available; cached reports are kept.")
        }
    }

    companion object {
        /** Logs and removes the app-exception marker files of the file store's root dir. */
        @JvmStatic
        fun prepareCachedReports(controller: ReportController) {
            val files = controller.fileStore.rootDir.listFiles(REPORT_FILES_FILTER) ?: return
            for (file in files) {
                Log.d("FirebaseCrashlytics", "App exception marker: " + file.name)
                file.delete()
            }
        }

        @JvmField
        val REPORT_FILES_FILTER = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}
