// Compose animation-core's spring specs under renamed names (package `animation`), as app.push.CacheController
// (its spring kinds 27/28) uses them: a vectorized spec under the renamer's
// member names (isUnbounded = isInfinite, durationOf = getDurationNanos, valueAt = getValueFromNanos,
// velocityAt = getVelocityFromNanos, finalVelocity = getEndVelocity), the per-component float specs of a
// vectorized float spec (Animations.get), and a float spring with the given
// damping ratio and visibility threshold (Compose's FloatSpringSpec at its default stiffness).
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

interface VectorizedSpec {
    fun isUnbounded(): Boolean

    fun durationOf(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long

    fun valueAt(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector

    fun velocityAt(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector

    fun finalVelocity(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector
}

interface Animations {
    fun get(index: Int): FloatAnimationSpec
}

class SpringFloatSpec(dampingRatio: Float, visibilityThreshold: Float) :
    FloatAnimationSpec by FloatSpringSpec(dampingRatio = dampingRatio, visibilityThreshold = visibilityThreshold)

/** The spring specs' default stiffness (Compose's Spring.StiffnessMedium), the default the (ratio, threshold) spec takes. */
object SpecDefaults {
    const val DEFAULT_KIND: Float = androidx.compose.animation.core.Spring.StiffnessMedium
}
