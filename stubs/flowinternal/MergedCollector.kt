// Stands in for the interaction collector lambda of Compose foundation's DefaultDebugIndicationInstance
// (gestures.GestureNode) under the renamer's name flowinternal.MergedCollector, as androidx.lifecycle.b_2
// kind 4 builds it: MergedCollector(1, pressCount, hoverCount, focusCount, node). Kind 1 counts presses,
// hovers and focuses (each start +1, each end -1, in the IntRefs the coroutine made) and sets the node's
// three flags from them, asking for a new draw when one changed, as the library's collect block does.
package flowinternal

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import gestures.GestureNode
import kotlinx.coroutines.flow.FlowCollector

class MergedCollector(
    @JvmField val kind: Int,
    @JvmField val pressCount: kotlin.jvm.internal.f0_2,
    @JvmField val hoverCount: kotlin.jvm.internal.f0_2,
    @JvmField val focusCount: kotlin.jvm.internal.f0_2,
    @JvmField val node: GestureNode,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (kind) {
            1 -> {
                when (value) {
                    is PressInteraction.Press -> pressCount.a++
                    is PressInteraction.Release -> pressCount.a--
                    is PressInteraction.Cancel -> pressCount.a--
                    is HoverInteraction.Enter -> hoverCount.a++
                    is HoverInteraction.Exit -> hoverCount.a--
                    is FocusInteraction.Focus -> focusCount.a++
                    is FocusInteraction.Unfocus -> focusCount.a--
                }
                val pressed = pressCount.a > 0
                val hovered = hoverCount.a > 0
                val focused = focusCount.a > 0
                var invalidateNeeded = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidateNeeded = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidateNeeded = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) node.invalidate()
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
