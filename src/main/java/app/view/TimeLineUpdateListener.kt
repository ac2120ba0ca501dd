/*
 * Drives a TimeLine as a countdown on each animator frame, setting its progress to the time left.
 */
package app.view

import android.animation.ValueAnimator
import com.lanviren.taxi.driver.platform.view.TimeLine

class TimeLineUpdateListener(
    private val timeLine: TimeLine,
    // Not used: the elapsed time is measured from the time line's own start time.
    @Suppress("UNUSED_PARAMETER") startTimeMillis: Long,
    private val durationMillis: Long,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val deltaFromStart =
            (System.currentTimeMillis() - timeLine.startTimeMillis).toInt()
        // Time left is durationMillis minus the time since the time line's start, for example
        // 10000 − 3000 = 7000. A value above max cancels the animator instead of being set.
        val newProgress: Int =
            (durationMillis - deltaFromStart).toInt()

        if (newProgress <= timeLine.max) {
            timeLine.setProgress(newProgress)
        } else {
            animator.cancel()
        }
    }
}
