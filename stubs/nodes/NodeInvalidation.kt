// Stands in for Compose UI's node invalidation functions under a renamed holder (nodes.NodeInvalidation), as
// work.scheduling.BaseDialog kinds 21/23 call them on a text node and a selection node: hands on to the served
// androidx.compose.ui.node functions (invalidateLayout = invalidateMeasurement, the layout node's re-measure).
package nodes

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw as drawInvalidate
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics as semanticsInvalidate

object NodeInvalidation {
    @JvmStatic
    fun invalidateSemantics(node: Any) = (node as SemanticsModifierNode).semanticsInvalidate()

    @JvmStatic
    fun invalidateLayout(node: Any) = (node as LayoutModifierNode).invalidateMeasurement()

    @JvmStatic
    fun invalidateDraw(node: Any) = (node as DrawModifierNode).drawInvalidate()
}
