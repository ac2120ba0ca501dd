// Stands in for a Compose node that tracks only whether its interaction source is pressed (one press
// counter, the shape of Material 3's switch ThumbNode; private in its library) under the renamer's name
// indication.IndicationNode, as androidx.lifecycle.b_2 kind 6 reads it: interactions.events =
// InteractionSource.interactions, isPressed kept by the collector (indication.IndicationCollector kind 0),
// which asks for a new draw on a change. On attach it collects the interactions (the body of b_2 kind 6, left out, so not called from here). Which library node
// the app used is not shown: assumed.
package indication

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import gestures.InteractionEvents
import kotlinx.coroutines.launch

class IndicationNode(source: InteractionSource) : Modifier.Node(), DrawModifierNode {
    @JvmField val interactions = InteractionEvents(source)
    @JvmField var isPressed = false

    override fun onAttach() {
        coroutineScope.launch { interactions.events.collect(IndicationCollector(0, kotlin.jvm.internal.f0_2(0), this@IndicationNode)) }
    }

    fun invalidate() {
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        drawContent()
    }
}
