// Stands in for WorkManager's Constraints.NONE under the name app.analytics2.TaskRunnable kind 2 reads it by
// (a work spec whose constraints equal it needs no tracking). Hands on to the served androidx.work.Constraints.
package app.workcore

import androidx.work.Constraints

object WorkDefaults {
    @JvmField
    val NO_CONSTRAINTS: Constraints = Constraints.NONE
}
