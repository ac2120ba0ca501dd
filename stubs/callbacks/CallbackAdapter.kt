// A kind class under the renamer's name (package `callbacks`), (target, kind) as its builders pass them.
// Kind 10 stands in for Firebase Crashlytics' worker continuation (Crashlytics is not on the build), as
// dispatch.TaggedDelegate chains a job onto the worker's queue: once the previous task is done, whatever
// its outcome, the target job runs and its task is continued with. dispatch.TaggedDelegate's accept()
// reads another kind's target (a screen host); that role is not written.
package callbacks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Continuation<Any?, Task<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun then(previous: Task<Any?>): Task<Any?> = when (kind) {
        10 -> (target as Callable<Task<Any?>>).call()
        else -> throw IllegalStateException("CallbackAdapter kind $kind is not a continuation")
    }
}
