// Stands in for Compose foundation's DefaultDebugIndication.DefaultDebugIndicationInstance (private in the
// served foundation) under the renamer's name gestures.GestureNode, as androidx.lifecycle.b_2 kind 4 reads it:
// a draw node over an interaction source (interactions.events = InteractionSource.interactions) whose
// pressed / hovered / focused flags the collector (flowinternal.MergedCollector kind 1) keeps and which
// draws the library's overlay (black at 0.3 alpha pressed, 0.1 hovered or focused) over the content. On
// attach it collects the interactions in its coroutine scope, as the library's onAttach does (the body of
// b_2 kind 4; b_2 is left out, so not called from here).
package gestures

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The interaction source as the node's collector reads it: events = its interactions. */
class InteractionEvents(@JvmField val source: InteractionSource) {
    val events: Flow<Interaction>
        get() = source.interactions
}

class GestureNode(source: InteractionSource) : Modifier.Node(), DrawModifierNode {
    @JvmField val interactions = InteractionEvents(source)
    @JvmField var isPressed = false
    @JvmField var isHovered = false
    @JvmField var isFocused = false

    override fun onAttach() {
        coroutineScope.launch { interactions.events.collect(flowinternal.MergedCollector(1, kotlin.jvm.internal.f0_2(0), kotlin.jvm.internal.f0_2(0), kotlin.jvm.internal.f0_2(0), this@GestureNode)) }
    }

    /** After the collector changed a flag: the overlay is drawn again. */
    fun invalidate() {
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (isPressed) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (isHovered || isFocused) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
