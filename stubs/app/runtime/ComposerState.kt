// Stands in for Compose runtime's ComposerImpl (the members SwitchFunction0Task kind 7 swaps: the change
// list writer, the current reader, node counts and their overrides) under the renamer's name; the
// renamer had typed it as messages.RideWrapper, which has none of them. N is the applier's node type.
package app.runtime

import app.changes.ChangeListWriter

class ComposerState<N>(@JvmField var currentReader: GroupReader) {
    @JvmField
    val changeTracker: ChangeListWriter = ChangeListWriter()

    @JvmField
    var nodeCounts: IntArray? = null

    @JvmField
    var nodeCountOverrides: HashMap<Int, Int>? = null
}
