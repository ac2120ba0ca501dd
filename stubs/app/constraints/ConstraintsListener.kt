// Stands in for WorkManager 2.9's OnConstraintsStateChangedListener: told each time a tracked spec's
// constraints become met or not met.
package app.constraints

import androidx.work.impl.model.WorkSpec

interface ConstraintsListener {
    fun onConstraintsStateChanged(spec: WorkSpec, met: Boolean)
}
