// Stands in for Compose runtime's ComposerChangeListWriter under the renamer's name: the change list
// being written to and whether a group start is still pending.
package app.changes

class ChangeListWriter {
    @JvmField
    var currentChanges: ChangeList = ChangeList()

    @JvmField
    var startPending: Boolean = false
}
