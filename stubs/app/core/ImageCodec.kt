// Stands in for Compose foundation's DefaultFlingBehavior.performFling body under the renamer's name
// app.core.ImageCodec (a suspend block over the initial velocity, the fling behaviour app.core.FlingHandler
// and the scroll scope; app.core.DragAnimationCoroutine runs it in the behaviour's animationContext): above
// 1 px/s the velocity decays along the behaviour's flingDecay, each frame's delta scrolled; the fling stops
// early when the scroll consumes less than the delta (by more than half a pixel), and the velocity left is
// returned (the initial one when it is too small to fling). Written after the library's own, over the served
// animation-core.
package app.core

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ImageCodec(
    @JvmField val initialVelocity: Float,
    @JvmField val behavior: FlingHandler,
    @JvmField val scrollScope: ScrollScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        if (abs(initialVelocity) <= 1.0f) {
            return initialVelocity
        }
        var velocityLeft = initialVelocity
        var lastValue = 0.0f
        val animationState = AnimationState(initialValue = 0.0f, initialVelocity = initialVelocity)
        try {
            animationState.animateDecay(behavior.flingDecay) {
                val delta = value - lastValue
                val consumed = scrollScope.scrollBy(delta)
                lastValue = value
                velocityLeft = velocity
                if (abs(delta - consumed) > 0.5f) {
                    cancelAnimation()
                }
            }
        } catch (exception: CancellationException) {
            velocityLeft = animationState.velocity
        }
        return velocityLeft
    }
}
