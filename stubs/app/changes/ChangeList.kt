// Stands in for Compose runtime's ChangeList (androidx.compose.runtime.changelist.ChangeList) under the
// renamer's name: the recorded changes, run in order when applied.
package app.changes

class ChangeList {
    private val changes = ArrayList<() -> Unit>()

    fun push(change: () -> Unit) { changes.add(change) }

    fun isEmpty(): Boolean = changes.isEmpty()

    fun executeAndFlushAllPendingChanges() {
        val pending = ArrayList(changes)
        changes.clear()
        pending.forEach { it() }
    }
}
