// Stands in for Compose animation-core's VectorizedDurationBasedAnimationSpec under the name
// app.pricing.dispatch.DispatchFunctions implements (its snap spec role: the value jumps from the
// initial to the target value after a 0 ms delay, the velocity stays the initial one, as the
// served VectorizedSnapSpec does): a typealias of the served interface over AnimationVector.
package app.motion

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

typealias Mapper = VectorizedDurationBasedAnimationSpec<AnimationVector>
