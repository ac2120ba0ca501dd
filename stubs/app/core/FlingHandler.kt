// Stands in for Compose foundation's DefaultFlingBehavior (internal in the library), the fling behaviour a
// scrollable's app.core.PaymentAccount (ScrollingLogic) holds as `flingHandler`: flingDecay = its decay
// spec (the served splineBasedDecay over the default density when none is given: assumed, the library
// takes it from the composition's density), animationContext = its motion duration scale (the context the
// fling runs in; app.core.DragAnimationCoroutine runs app.core.ImageCodec in it). performFling = the
// library's own: the decay animation run in app.core.ImageCodec.
package app.core

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FlingHandler(
    @JvmField val flingDecay: DecayAnimationSpec<Float> = splineBasedDecay(Density(1.0f)),
    @JvmField val animationContext: MotionDurationScale = DefaultScale,
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val fling: suspend CoroutineScope.() -> Any? = ImageCodec(initialVelocity, this@FlingHandler, this, null)
        return withContext(animationContext, fling) as Float
    }

    /** The library's default scroll motion scale: 1 (unscaled). */
    object DefaultScale : MotionDurationScale {
        override val scaleFactor: Float
            get() = 1.0f
    }
}
