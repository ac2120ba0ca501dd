// Stands in for Compose UI's ModifierNodeElement under the renamer's name uinodes.NodeElement
// (com.lanviren.taxi.design.composables.ThumbElement: create(): ElementNode, update(node: ElementNode)),
// over any Modifier.Node; and NodeUpdates.invalidate(node) = LayoutModifierNode.invalidateMeasurement (what
// the element calls when checked flips). Hand on to ui 1.6.0.
package uinodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement

typealias NodeElement = ModifierNodeElement<Modifier.Node>

object NodeUpdates {
    @JvmStatic
    fun invalidate(node: LayoutModifierNode) {
        node.invalidateMeasurement()
    }
}
