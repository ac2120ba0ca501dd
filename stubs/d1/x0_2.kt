// Stands in for Compose animation-core's Transition.DeferredAnimation under its machine name (d1.x0_2): a type
// alias handing on to the served androidx.compose.animation.core.Transition.DeferredAnimation
// (app.lambdas.TaggedLambda kind 4 removes one when its effect is disposed).
package d1

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition

typealias x0_2 = Transition<Any?>.DeferredAnimation<Any?, AnimationVector>
