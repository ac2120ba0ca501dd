// Stands in for WorkManager 2.9's WorkConstraintsTracker (served 2.7.1 has no flow-based tracker): the
// state of a work spec's constraints as a flow (true = met), as app.constraints.WorkFactory.listen collects it.
package app.constraints

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow

interface ConstraintsTracker {
    fun track(spec: WorkSpec): Flow<Boolean>
}
