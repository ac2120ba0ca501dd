// Stands in for WorkManager 2.9's WorkSpecKt.generationalId (app.analytics2.TaskRunnable kind 2's key of a
// tracked work spec). The served WorkManager (2.7.1) has no work generations, so a spec's id is its key.
package app.workids

import androidx.work.impl.model.WorkSpec

object ParcelWriter {
    @JvmStatic
    fun idOf(spec: WorkSpec): String = spec.id
}
