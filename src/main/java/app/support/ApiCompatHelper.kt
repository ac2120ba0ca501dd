/*
 * Gathers thin wrappers around newer Android platform calls so callers reach them through one
 * object. Only overrideCaptureSettings and overrideTransition check the running API level
 * themselves. The other methods call the platform directly, so callers must confirm the device
 * supports each API before calling. None of the methods keep state, and none depend on call order.
 */
package app.support

import android.app.Activity as HostActivity
import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.window.BackEvent
import camera.CaptureOptionsBuilder
import com.movi.taxi.partner.R

object ApiCompatHelper {
    fun setAccessibilityDataSensitive(info: AccessibilityNodeInfo, sensitive: Boolean): Unit = info.setAccessibilityDataSensitive(sensitive)

    fun setAccessibilityDataSensitive(event: AccessibilityEvent, sensitive: Boolean): Unit = event.setAccessibilityDataSensitive(sensitive)

    fun isAccessibilityDataSensitive(info: AccessibilityNodeInfo) = info.isAccessibilityDataSensitive

    fun setLineHeight(textView: TextView, unit: Int, lineHeight: Float): Unit = textView.setLineHeight(unit, lineHeight)

    fun getBoundsInWindow(info: AccessibilityNodeInfo, bounds: Rect): Unit = info.getBoundsInWindow(bounds)

    fun getContainerTitle(info: AccessibilityNodeInfo) = info.containerTitle

    fun getScrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION

    fun isRequestFromAccessibilityTool(manager: AccessibilityManager): Boolean = manager.isRequestFromAccessibilityTool

    fun getDeviceId(context: Context): Int = context.deviceId

    /**
     * Jobs scheduled through the returned scheduler are scoped to this namespace string, so their
     * ids do not clash with jobs scheduled elsewhere in the app.
     */
    fun namespacedScheduler(jobScheduler: JobScheduler): JobScheduler = jobScheduler.forNamespace("androidx.work.systemjobscheduler")

    fun createDeviceContext(context: Context, deviceIdToAssociate: Int): Context = context.createDeviceContext(deviceIdToAssociate)

    fun overrideCaptureSettings(b: CaptureOptionsBuilder) {
        // Below API 34 the builder is left untouched; from API 34 the zoom settings override is
        // requested on capture requests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            b.setOption(
                CaptureRequest.CONTROL_SETTINGS_OVERRIDE,
                CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM
            )
        }
    }

    /**
     * These read a predictive back gesture event; progress runs from 0 to 1 as the swipe advances.
     */
    fun getProgress(backEvent: BackEvent) = backEvent.progress
    fun getTouchX(backEvent: BackEvent) = backEvent.touchX
    fun getTouchY(backEvent: BackEvent) = backEvent.touchY
    fun getSwipeEdge(backEvent: BackEvent) = backEvent.swipeEdge

    fun getAxisVelocity(tracker: VelocityTracker, axis: Int): Float = tracker.getAxisVelocity(axis)

    fun overrideTransition(activity: HostActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From API 34 the fade pair goes through the newer per-activity transition call, and
            // older versions use the pending transition call with the same two animations.
            activity.overrideActivityTransition(
                1,
                R.anim.stripe_transition_fade_in,
                R.anim.stripe_transition_fade_out
            )
        } else {
            activity.overridePendingTransition(
                R.anim.stripe_transition_fade_in,
                R.anim.stripe_transition_fade_out
            )
        }
    }

    /**
     * These thresholds depend on input source, axis and flags, not just the display density.
     */
    fun getScaledMinimumFlingVelocity(cfg: ViewConfiguration, source: Int, axis: Int, flags: Int): Int = cfg.getScaledMinimumFlingVelocity(source, axis, flags)
    fun getScaledMaximumFlingVelocity(cfg: ViewConfiguration, source: Int, axis: Int, flags: Int): Int = cfg.getScaledMaximumFlingVelocity(source, axis, flags)

    /**
     * Returns exactly what getDeviceId returns for the same context.
     */
    fun getDeviceIdFallback(context: Context) = getDeviceId(context)
}
