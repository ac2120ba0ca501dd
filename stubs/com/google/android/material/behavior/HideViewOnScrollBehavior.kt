// Stands in for Material 1.12's HideViewOnScrollBehavior (the served material 1.4.0 has only
// HideBottomViewOnScrollBehavior): a view pinned to one edge of a CoordinatorLayout slides out past
// that edge while the content scrolls on and back in when it scrolls back. `k` is its current
// animation under the shrunk name app.support.AnimatorCallbackAdapter kind 7 clears when an
// animation ends, as the library's own end listener does. Not generic: the caller names it without
// type arguments (the library's <V extends View> read as View).
package com.google.android.material.behavior

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout

open class HideViewOnScrollBehavior(private val viewEdge: Int = EDGE_BOTTOM) :
    CoordinatorLayout.Behavior<View>() {

    /** The running slide, null while none runs. */
    @JvmField var k: ViewPropertyAnimator? = null

    private var size = 0
    private var scrolledIn = true

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        size = when (viewEdge) {
            EDGE_BOTTOM -> child.measuredHeight + params.bottomMargin
            EDGE_LEFT -> child.measuredWidth + params.leftMargin
            else -> child.measuredWidth + params.rightMargin
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View,
        axes: Int, type: Int
    ): Boolean = axes == View.SCROLL_AXIS_VERTICAL

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        if (dyConsumed > 0) slideOut(child) else if (dyConsumed < 0) slideIn(child)
    }

    fun isScrolledIn(): Boolean = scrolledIn

    fun isScrolledOut(): Boolean = !scrolledIn

    fun slideIn(child: View) {
        if (scrolledIn) return
        scrolledIn = true
        animateTo(child, 0, ENTER_ANIMATION_DURATION)
    }

    fun slideOut(child: View) {
        if (!scrolledIn) return
        scrolledIn = false
        animateTo(child, if (viewEdge == EDGE_LEFT) -size else size, EXIT_ANIMATION_DURATION)
    }

    private fun animateTo(child: View, offset: Int, duration: Long) {
        k?.cancel()
        child.clearAnimation()
        val animator = child.animate().setDuration(duration)
        if (viewEdge == EDGE_BOTTOM) animator.translationY(offset.toFloat()) else animator.translationX(offset.toFloat())
        k = animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                k = null
            }
        })
    }

    companion object {
        const val EDGE_RIGHT = 0
        const val EDGE_BOTTOM = 1
        const val EDGE_LEFT = 2
        private const val ENTER_ANIMATION_DURATION = 225L
        private const val EXIT_ANIMATION_DURATION = 175L
    }
}
