// Firebase Crashlytics' controller parts under renamed names (package `reports`; Crashlytics is not on the
// build), as shared.TaggedDelegate's send-or-delete continuation reads them: the file store, the report
// manager's persistence, the unsent-reports-handled and data-collection signals, the background worker's
// executor, and the filter of app-exception marker files (names starting with ".ae").
package reports

import com.google.android.gms.tasks.TaskCompletionSource
import java.io.FilenameFilter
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

    companion object {
        @JvmField
        val REPORT_FILES_FILTER = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}
