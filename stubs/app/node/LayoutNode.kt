// Stands in for Compose UI's LayoutNode (internal to the served compose-ui) under the renamer's name, as
// app.actions.Callback kinds 5 and 6 use it: its coordinator, its snapshot record, its pending callback and
// the remeasure/invalidate requests (last argument: the default-argument mask, 7 = all defaults).
package app.node

import app.snapshot.RecordHolder

class LayoutNode(@JvmField val parent: NodeCoordinator) {
    @JvmField
    var record: RecordHolder = RecordHolder()

    /** A callback waiting to run on the next measure pass, or null. */
    @JvmField
    var pendingCallback: (() -> Unit)? = null

    @JvmField
    var hasCleanup: Boolean = false

    @JvmField
    var measureRequested: Boolean = false

    @JvmField
    var invalidated: Boolean = false

    fun currentRecord(): Any = record

    companion object {
        @JvmStatic
        fun remeasure(node: LayoutNode, forced: Boolean, mask: Int) {
            node.measureRequested = true
            node.parent.host.needsUpdate = true
        }

        @JvmStatic
        fun invalidate(node: LayoutNode, forced: Boolean, mask: Int) {
            node.invalidated = true
            node.parent.host.needsUpdate = true
        }
    }
}
