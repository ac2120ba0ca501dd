/*
 * Shared state for a looping shimmer background on a view. While both enabled and visible are set,
 * updateAnimation runs a 1.5 s infinite linear 0 to 1 ValueAnimator. It also installs a
 * PaintDrawable built by GradientDrawableSupplier as the view's background. Otherwise it cancels
 * and drops the animator, drawable and shader factory, so the next start rebuilds them.
 */
package app.ui.dialog2

import android.animation.ValueAnimator
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.view.animation.LinearInterpolator
import app.core4.ListMerger
import app.map.ValueAnimatorListener

class AnimationState {

    val shape = RectShape()
    var view: View? = null

    var animator: ValueAnimator? = null
    var paintDrawable: PaintDrawable? = null
    var shaderFactory: ShapeDrawable.ShaderFactory? = null

    var colorStart = 0
    var colorEnd = 0

    /**
     * Shifts the gradient stops in GradientShaderFactory and is read at each resize.
     */
    var shimmerOffset = 0f

    var visible = false
    var enabled = false

    fun updateAnimation() {
        if(enabled && visible) {
            var anim = animator
            // The animator is created once and reused by later calls until the state is disabled
            // or hidden.
            if(anim == null) {
                anim = ValueAnimator()
                anim.setFloatValues(0f, 1f)
                anim.duration = 1500
                anim.repeatCount = ValueAnimator.INFINITE
                anim.repeatMode = ValueAnimator.RESTART
                anim.interpolator = LinearInterpolator()
                anim.addUpdateListener(ValueAnimatorListener(this, 2))
                animator = anim
            }

            val v = view
            if(v != null) {
                // The background is set only when view is non-null, but the animator below starts
                // either way.
                val pd = ListMerger.getOrCreate(paintDrawable, GradientDrawableSupplier(this, 0)) as PaintDrawable
                paintDrawable = pd
                v.background = pd
            }
            anim.start()
        } else {
            animator?.cancel()
            animator = null
            paintDrawable = null
            shaderFactory = null
        }
    }
}
