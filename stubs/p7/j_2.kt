// Stands in for WorkManager 2.9+'s WorkConstraintsTracker file class under its machine name (p7.j_2); the
// served work-runtime 2.7.1 has no NetworkRequestConstraintController. a = the file's log tag, made with the
// served Logger.tagWithPrefix (the tag's name assumed from the file: "WorkConstraintsTracker").
package p7

import androidx.work.Logger

object j_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
