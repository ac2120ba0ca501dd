// Stands in for the interaction collector lambda of indication.IndicationNode (androidx.lifecycle.b_2 kind 6:
// IndicationCollector(0, pressCount, node)), a FlowCollector under the renamer's name: kind 0 counts presses
// (Press +1, Release / Cancel -1, in the shared IntRef the coroutine made) and sets the node's isPressed when
// the count crosses 0, asking for a new draw, as the library's collect block does.
package indication

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class IndicationCollector(
    @JvmField val kind: Int,
    @JvmField val pressCount: kotlin.jvm.internal.f0_2,
    @JvmField val node: IndicationNode,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (kind) {
            0 -> {
                when (value) {
                    is PressInteraction.Press -> pressCount.a++
                    is PressInteraction.Release -> pressCount.a--
                    is PressInteraction.Cancel -> pressCount.a--
                }
                val pressed = pressCount.a > 0
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    node.invalidate()
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
