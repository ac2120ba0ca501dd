package transitions

/**
 * A running transition that an animator drives (AnimatorCallbackAdapter kind 2): [finish] is called
 * once when the animator ends, after which the adapter detaches itself from that animator.
 */
interface TransitionRunner {
    fun finish()
}
