// Stands in for a Compose runtime observed-state table under the renamer's name, as app.actions.Callback
// kind 5 reads it: the root node, the record version it was built at, and its entries held as an
// open-addressing scatter map (values plus 8-slot metadata words, as androidx.collection lays them out).
package app.state

import app.node.LayoutNode

class BubbleState(@JvmField val root: LayoutNode, @JvmField var version: Int) {
    @JvmField
    val nodeStates: NodeStates = NodeStates()
}

class NodeStates(
    @JvmField var values: Array<Any?> = arrayOfNulls(0),
    @JvmField var metadata: LongArray = longArrayOf(-9187201950435737345L)
)
