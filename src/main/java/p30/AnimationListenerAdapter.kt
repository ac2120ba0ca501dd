package p30

import android.view.animation.Animation

/** An animation listener that runs [onEnd] when the animation ends and ignores start and repeat. */
class AnimationListenerAdapter(private val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
