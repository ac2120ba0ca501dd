// Compose animation-core's VectorizedSpringSpec under a renamed name (package `engine`, app.push.CacheController
// kind 28 with a visibility threshold), through the renamer's member names of animation.VectorizedSpec; hands
// on to the library's spec at its default stiffness.
package engine

import androidx.compose.animation.core.VectorizedSpringSpec
import androidx.compose.animation.core.AnimationVector
import animation.VectorizedSpec

class VectorSpringSpec(dampingRatio: Float, visibilityThreshold: AnimationVector) : VectorizedSpec {
    private val spec = VectorizedSpringSpec(dampingRatio = dampingRatio, visibilityThreshold = visibilityThreshold)

    override fun isUnbounded(): Boolean = spec.isInfinite

    override fun durationOf(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long =
        spec.getDurationNanos(start, end, velocity)

    override fun valueAt(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector) =
        spec.getValueFromNanos(playTimeNanos, start, end, velocity)

    override fun velocityAt(playTimeNanos: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector) =
        spec.getVelocityFromNanos(playTimeNanos, start, end, velocity)

    override fun finalVelocity(start: AnimationVector, end: AnimationVector, velocity: AnimationVector) =
        spec.getEndVelocity(start, end, velocity)
}
