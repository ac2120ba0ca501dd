// NodeUpdates.invalidate(node) = LayoutModifierNode.invalidateMeasurement, what
// com.lanviren.taxi.design.composables.ThumbElement (a ModifierNodeElement) calls when checked flips.
// Hands on to ui 1.6.0.
package uinodes

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement

object NodeUpdates {
    @JvmStatic
    fun invalidate(node: LayoutModifierNode) {
        node.invalidateMeasurement()
    }
}
