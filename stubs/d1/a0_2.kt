// Stands in for Compose animation-core's InfiniteTransition.TransitionAnimationState under its machine name
// (d1.a0_2): a type alias handing on to the served class (app.lambdas.TaggedLambda kind 1 adds one to an
// infinite transition, d1.e0_2 kind 0 removes it when the effect is disposed).
package d1

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition

typealias a0_2 = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
