// Stands in for Compose foundation's BringIntoViewResponderNode under the renamer's name: a node that
// answers its children's bring-into-view calls through its scrolling container ([scroller]).
package app.responder

import app.bounds.BoundsSource
import app.layout.NodeCoordinates
import app.scroll.ScrollIntoViewNode
import app.units.FloatRect

class ResponderNode(
    @JvmField val scroller: ScrollIntoViewNode,
    @JvmField var coordinates: NodeCoordinates
) {
    companion object {
        /** The child's bounds from [source] in [node]'s coordinates, or null when the child is gone. */
        @JvmStatic
        fun localRect(node: ResponderNode, child: NodeCoordinates, source: BoundsSource): FloatRect? {
            if (!child.isAttached) return null
            val rect = source.invoke() ?: return null
            return rect.translate(node.coordinates.localPositionOf(child))
        }
    }
}
