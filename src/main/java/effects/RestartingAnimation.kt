package effects

import android.animation.Animator

/**
 * An animation that runs again each time it ends: AnimatorCallbackAdapter kind 1 resets it at the
 * end of a run and starts its [animator] anew; [reset] puts its state back to where a run begins.
 */
abstract class RestartingAnimation(@JvmField val animator: Animator) {
    abstract fun reset()
}
