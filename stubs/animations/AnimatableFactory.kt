// Stands in for Compose animation-core's Animatable(initialValue: Float) factory under the renamer's name
// animations.AnimatableFactory.create (ThumbElement's size and offset animatables). Hands on to animation-core.
package animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

object AnimatableFactory {
    @JvmStatic
    fun create(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
