// Stands in for WorkManager 2.9+'s ConstraintTracker file class under its machine name (r7.f_2; the served
// work-runtime 2.7.1 keeps its tracker's tag private): a = the file's log tag, made with the served
// Logger.tagWithPrefix (app.coroutines.DispatchSuspendLambda kind 7's "initial state" line).
package r7

import androidx.work.Logger

object f_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("ConstraintTracker")
}
