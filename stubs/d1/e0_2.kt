// Stands in for the merged onDispose results of Compose's effects under the machine name d1.e0_2 (one
// DisposableEffectResult for several library effects, by kind, as app.lambdas.TaggedLambda builds them):
// kind 0 = InfiniteTransition's animateValue effect (removeAnimation of the state it added), kind 1 =
// Transition.createChildTransition's (removeTransition of the child), kind 2 = createDeferredAnimation's
// (removeAnimation of the deferred animation), kind 5 = LazySaveableStateHolder's SaveableStateProvider
// (the key goes back among the previously composed keys, m1.i0_2). Hands on to the served animation-core.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

class e0_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (owner as c0_2).transition.removeAnimation(item as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>)
            1 -> (owner as Transition<Any?>).removeTransition(item as Transition<*>)
            2 -> (owner as Transition<Any?>).removeAnimation(item as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>)
            5 -> (owner as m1.i0_2).c.add(item!!)
            else -> throw IllegalArgumentException("e0_2 kind $kind")
        }
    }
}
