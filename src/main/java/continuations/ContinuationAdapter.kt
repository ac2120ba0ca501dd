package continuations

import android.util.Log
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import reports.ReportController
import shared.TaggedDelegate

/**
 * A success continuation chosen by kind, on its owner. Kind 23 (shared.TaggedDelegate's send-or-delete
 * step of Crashlytics' cached reports, once data collection is on): the app settings' arrival sends the
 * cached reports; Crashlytics' report sender is not on the build, so the step only marks the unsent
 * reports handled (the owner's ReportController, its second slot), as the send does when it is done. A
 * null settings value sends nothing, as Crashlytics logs and skips it.
 */
class ContinuationAdapter(@JvmField val owner: Any?, @JvmField val kind: Int) : SuccessContinuation<Any?, Any?> {

    override fun then(settings: Any?): Task<Any?> {
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports")
            return Tasks.forResult(null)
        }
        val controller = (owner as TaggedDelegate).second as ReportController
        controller.unsentReportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }
}
