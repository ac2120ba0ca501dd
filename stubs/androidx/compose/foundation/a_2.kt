// Stands in for Compose foundation's modifier functions under the machine name
// androidx.compose.foundation.a_2, as the Compose bodies call them: a = background(color, shape), the
// colour given as Compose's packed Color value (a Long); c = clickable(onClick) on an empty modifier; e = the
// scrolling container (state, orientation, enabled, fling behavior, interaction source, reverse direction,
// overscroll effect: none in foundation 1.0.0), through ScrollContainers.container.
// Hands on to foundation.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun c(onClick: Function0<Unit>): Modifier = Modifier.clickable(onClick = onClick)

    @JvmStatic
    fun e(
        modifier: Modifier,
        state: androidx.compose.foundation.gestures.ScrollableState,
        orientation: androidx.compose.foundation.gestures.Orientation,
        enabled: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        interactionSource: androidx.compose.foundation.interaction.InteractionSource?,
        reverseDirection: Boolean,
        overscrollEffect: Any?,
    ): Modifier = ScrollContainers.container(modifier, state, orientation, enabled, flingBehavior, interactionSource, reverseDirection)
}
