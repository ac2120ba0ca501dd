/*
 * Horizontal progress bar that animates a countdown over a given duration. The constructor uses
 * the progressDrawable attribute or falls back to a default drawable. startCountdown replaces any
 * running animator with one that counts from 0 to limitTime over limitTime milliseconds through a
 * TimeLineUpdateListener. Detaching from the window cancels it.
 */
package com.lanviren.taxi.driver.platform.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import app.view.TimeLineUpdateListener
import com.movi.taxi.partner.R

class TimeLine(
    context: Context,
    attrs: AttributeSet?
) : ProgressBar(
    context, attrs, android.R.attr.progressBarStyleHorizontal
) {

    private var animator: ValueAnimator? = null

    /**
     * Wall-clock time when the latest countdown started; 0 until startCountdown runs.
     */
    var startTimeMillis: Long = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.progressDrawable), 0, 0)
        val drawable = typedArray.getDrawable(0)
        typedArray.recycle()
        setProgressDrawable(drawable ?: resources.getDrawable(R.drawable.timeline_progress_default, null))
    }

    /**
     * Example: limitTime 30000 sets max to 30000 and animates from 0 to 30000 over 30 seconds. The
     * previous animator is cancelled and stripped of its listeners first, so two countdowns never
     * drive the bar at once.
     */
    fun startCountdown(limitTime: Long, mdpt: Long) {
        animator?.apply {
            cancel()
            removeAllUpdateListeners()
        }
        max = limitTime.toInt()
        startTimeMillis = System.currentTimeMillis()
        val animator2 = ValueAnimator.ofInt(0, max)
        animator = animator2.apply {
            removeAllUpdateListeners()
            addUpdateListener(TimeLineUpdateListener(this@TimeLine, limitTime, mdpt, this))
            setIntValues(0, max)
            duration = limitTime
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.apply {
            cancel()
            removeAllUpdateListeners()
        }
        super.onDetachedFromWindow()
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        // While disabled, any progress update resets the bar to 0 through the animated overload
        // instead of applying the value.
        if (isEnabled) {
            super.setProgress(progress)
        } else {
            setProgress(0, true)
        }
    }

    companion object {
        const val INITIAL_PROGRESS = 0
    }
}
