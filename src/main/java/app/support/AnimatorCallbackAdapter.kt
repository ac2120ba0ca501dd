/*
 * Bridges Android animator lifecycle callbacks to many different owner objects, picking the
 * behaviour from an integer kind fixed at construction. Each callback branch casts the stored
 * callback to the type that kind expects, so a mismatched kind and callback pair throws
 * ClassCastException when the event fires. Start, repeat, cancel and end each handle their own
 * subset of kinds. Every unhandled kind falls back to the empty AnimatorListenerAdapter behaviour.
 */
package app.support

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.ActionBarOverlayFields
import androidx.appcompat.widget.ActionBarOverlayLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.behavior.k
import drawables.AnimatedImage
import effects.RestartingAnimation
import expand.HeightAnimator
import expand.HeightEndListener
import expand.HeightUpdateListener
import indicators.AnimationCallback
import indicators.IndicatorAnimator
import java.util.ArrayList
import sliders.SlideController
import transitions.TransitionRunner

class AnimatorCallbackAdapter(val callback: Any, val kind: Int) : AnimatorListenerAdapter() {

    /**
     * The view argument is ignored; this always builds a kind 0 adapter that forwards start,
     * cancel and end to the listener.
     */
    constructor(listener: ViewAnimatorListener, view: View) : this(listener, 0)

    override fun onAnimationStart(p: Animator?) = when(kind) {
            0 -> (callback as ViewAnimatorListener).started()
            3 -> (callback as AnimatedImage).let {
                // The listeners are copied into a new list first, so callbacks that add or remove
                // listeners cannot change the list being looped over.
                val a = ArrayList(it.listeners)
                val size = a.size
                var i = 0
                while (i < size) {
                    (a.get(i) as AnimationCallback).onStart(it)
                    i += 1
                }
                Unit
            }
            // For example total 5 and current 2 gives update(3, 2).
            5 -> (callback as SlideController).run { indicator.update(total - current, current) }
            else -> super.onAnimationStart(p)
        }

    override fun onAnimationRepeat(p: Animator?) = when(kind) {
            10 -> {
                super.onAnimationRepeat(p)
                callback as IndicatorAnimator
                // Cycles through the colours on each repeat: with 3 colours, index 2 wraps to 0.
                // An empty colour list makes the modulo throw ArithmeticException.
                callback.colorIndex = ((callback.colorIndex+1) % callback.spec.colors.size)
                callback.colorChanged = true
            }
            else -> super.onAnimationRepeat(p)
        }


    override fun onAnimationCancel(animation: Animator?) = when(kind) {
            0 -> (callback as ViewAnimatorListener).cancelled()
            // Cancel and end do the same for kind 8, so the layout drops its top animator
            // reference and fling flag however the animation stops.
            8 -> (callback as ActionBarOverlayLayout).let {
                ActionBarOverlayFields.setTopAnimator(it, null)
                ActionBarOverlayFields.setAnimatingForFling(it, false)
            }
            else -> super.onAnimationCancel(animation)
        }

    override fun onAnimationEnd(animation: Animator?) = when(kind) {
            0 -> (callback as ViewAnimatorListener).ended()
            1 -> (callback as RestartingAnimation).let {
                it.reset()
                // Restarts the same animator after reset, so the animation loops until something
                // else stops it.
                it.animator.start()
            }
            2 -> (callback as TransitionRunner).let {
                it.finish()
                // Removes this adapter so the runner is not finished again if the animator is
                // reused; a null animation throws here.
                animation!!.removeListener(this)
            }
            3 -> (callback as AnimatedImage).let {
                val a = ArrayList(it.listeners)
                val size = a.size
                var i = 0
                while (i < size) {
                    (a.get(i) as AnimationCallback).onEnd(it)
                    i += 1
                }
                Unit
            }
            4 -> (callback as HeightAnimator).let {
                // Starts a second animation shrinking the view from its current height to 1 pixel,
                // e.g. 240 down to 1, over the owner's duration; the end listener receives the
                // starting height.
                val a2 = IntArray(2)
                val e = it.view
                val layoutParams = e.layoutParams
                val height = e.height
                a2[0] = height
                a2[1] = 1
                val ofInt = ValueAnimator.ofInt(*a2).setDuration(it.duration)
                ofInt.addListener(HeightEndListener(it, layoutParams, height))
                ofInt.addUpdateListener(HeightUpdateListener(it, layoutParams))
                ofInt.start()
            }
            5 -> (callback as SlideController).let {
                it.animating = false
                val endAction = it.endAction
                if (endAction != null) {
                    (endAction.value as Runnable?)?.run()
                }
                Unit
            }
            6 -> (callback as HideBottomViewOnScrollBehavior<*>).let {
                it.k = null
            }
            7 -> (callback as HideViewOnScrollBehavior).let {
                it.k = null
            }
            8 -> (callback as ActionBarOverlayLayout).let {
                ActionBarOverlayFields.setTopAnimator(it, null)
                ActionBarOverlayFields.setAnimatingForFling(it, false)
            }
            // Kind 9 hides the layout once its animation completes.
            9 -> (callback as LinearLayout).setVisibility(View.GONE)
            else -> super.onAnimationEnd(animation)
        }
}
