package effects

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import animation.LoopAnimationState
import animation.LoopTransition

/**
 * The effect and draw blocks of app.ui3.AnimatedVisibilityContent's looping band, chosen by kind:
 * 1 (transition, state) is the DisposableEffect that keeps the state's animation in the infinite transition
 * while the content is composed and takes it out on dispose; 9 (gradient stops, state) draws the band: the
 * stops laid across the bar's width, shifted by (value - 1) widths, so a value running 0 to 4 brings the
 * band in from the left, across the bar, and past its end before the loop restarts (the shift is assumed
 * from the 0..4 range and the stops).
 */
class KeyedAction(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val scope = p1 as DisposableEffectScope
            val loop = first as LoopTransition
            val state = second as LoopAnimationState
            loop.add(state)
            scope.onDispose { loop.remove(state) }
        }
        9 -> {
            val scope = p1 as DrawScope
            val stops = first as Array<Pair<Float, Color>>
            val state = second as LoopAnimationState
            val width = scope.size.width
            val start = (state.value - 1f) * width
            scope.drawRect(Brush.horizontalGradient(*stops, startX = start, endX = start + width, tileMode = TileMode.Clamp))
            Unit
        }
        else -> throw IllegalArgumentException("KeyedAction kind $kind")
    }
}
