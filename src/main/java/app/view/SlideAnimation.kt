/*
 * Shifts a view sideways from startX to endX and reports each frame's interpolated time to an
 * optional callback, with durations scaled by the system animator duration scale.
 */
package app.view

import android.content.Context
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.Transformation
import app.inappmessaging.Callback

internal class SlideAnimation(
    context: Context,
    private val startX: Float,
    endX: Float,
    private val listener: Callback?
) : Animation() {

    private val distance = endX - startX
    /**
     * If the setting cannot be read, the scale falls back to 1.0. A scale of 2 turns a 500 ms
     * duration into 1000 ms in setDuration.
     */
    private val durationScale: Float = try {
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1.0f
        )
    } catch (e: Throwable) {
        1.0f
    }

    override fun setDuration(durationMillis: Long) {
        super.setDuration(
            (durationMillis * durationScale).toLong()
        )
    }

    override fun setStartTime(startTimeMillis: Long) {
        // A scale of 0 means zero-length animations, so repeats are dropped rather than looping
        // with no duration.
        if (durationScale == 0f)
            repeatCount = 0
        super.setStartTime(startTimeMillis)
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        t.matrix.setTranslate(distance * interpolatedTime + startX, 0f)
        listener?.invoke(interpolatedTime)
    }

    override fun willChangeBounds(): Boolean = false
}
