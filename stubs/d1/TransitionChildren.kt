// Compose animation-core's Transition child-transition list as compiled code reads it (Transition's `j`,
// private in the served Transition): add(child) hands on to the served addTransition
// (app.lambdas.TaggedLambda kind 3, createChildTransition's effect; d1.e0_2 kind 1 removes it again).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.animation.core.Transition

class TransitionChildren(@JvmField val transition: Transition<*>) {
    fun add(child: Transition<*>): Boolean = transition.addTransition(child)
}

val Transition<*>.j: TransitionChildren
    get() = TransitionChildren(this)
