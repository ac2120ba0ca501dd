/*
 * Routes touch events for five kinds of target chosen by kind, casting target to the matching type
 * on every event. Kinds 1 and 2 only react and return false so the view's own handling continues;
 * the others return a dispatch or click result, or true. The last kind maps a touch on a card-scan
 * preview into normalized camera coordinates and starts a focus request there.
 */
package app.async

import android.graphics.PointF
import android.os.SystemClock
import android.util.Size
import android.view.Display
import android.view.MotionEvent
import android.view.View
import app.ui.widgets.TouchActionView
import camera.focus.MeteringPoint
import camera.view.ImageCodec
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import controls.AlphaController
import camera.focus.FocusMeteringRequest as FocusAction
import overlay.OverlayFragment

class TouchDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // Forwards the event to the holder's content view.
                return (target as CallbackHolder).contentView.dispatchTouchEvent(event)
            }
            1 -> {
                val ctrl = target as AlphaController
                // Acts on release: a gap over 300 ms since the last release, or a negative gap,
                // clears quickRepeat before handleTap runs, and quickRepeat is set again
                // afterwards, so handleTap sees true only for a release within 300 ms of the
                // previous one.
                if (event.action == MotionEvent.ACTION_UP) {
                    val dur = SystemClock.uptimeMillis() - ctrl.lastTapTime
                    if (dur < 0L || dur > 300L) ctrl.quickRepeat = false
                    ctrl.handleTap()
                    ctrl.quickRepeat = true
                    ctrl.lastTapTime = SystemClock.uptimeMillis()
                }
                return false
            }
            2 -> {
                val tav = target as TouchActionView
                // Compares the action with its pointer-index bits masked off; press runs onTap,
                // and release or cancel runs onLongTap.
                when (event.action and 0xff) {
                    MotionEvent.ACTION_DOWN -> tav.onTap?.run()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> tav.onLongTap?.run()
                }
                return false
            }
            3 -> {
                // Passes the event on to the host activity, otherwise treats it as a click.
                val dw = target as OverlayFragment
                if (!dw.isLocked && dw.shouldForward()) {
                    val activity = dw.getActivity()
                    if (activity != null) {
                        activity.dispatchTouchEvent(event)
                        return true
                    }
                }
                return view.performClick()
            }
            else -> {
                // Card-scan touch-to-focus.
                val activity = target as CardScanActivity
                CardScanActivity.Y0
                val translatedX = event.x + activity.I().left
                val translatedY = event.y + activity.I().top
                val pointF = PointF(translatedX, translatedY)

                val cameraAdapter = activity.A() as ImageCodec
                val previewHolder = cameraAdapter.previewSize

                val session = cameraAdapter.session
                if (session != null) {
                    val rotProvider = cameraAdapter.display.value as Display
                    val camera = session.camera
                    val cameraInfo = camera.cameraInfo

                    var frameW = (previewHolder.value as Size).width.toFloat()
                    var frameH = (previewHolder.value as Size).height.toFloat()
                    var tx = pointF.x
                    var ty = pointF.y
                    val isFrontFacing = cameraInfo.lensFacing() == 0

                    // Rotation of the sensor relative to the display
                    var degrees = 0
                    try {
                        val sensorDegrees = cameraInfo.sensorRotationDegrees(rotProvider.rotation)
                        // Front-facing lenses mirror the angle, so 90 becomes 270 and 0 stays 0;
                        // if the rotation query throws, degrees stays 0.
                        degrees = if (isFrontFacing) (360 - sensorDegrees) % 360 else sensorDegrees
                    } catch (e: Exception) { }

                    // Every angle except 90 and 270 swaps x with y and width with height; 90 and
                    // 270 keep the preview's orientation.
                    if (degrees != 90 && degrees != 270) {
                        val tmp = tx; tx = ty; ty = tmp
                        val tmp2 = frameW; frameW = frameH; frameH = tmp2
                    }

                    when (degrees) {
                        0 -> { /* identity */ }
                        90 -> { tx = frameW - tx }
                        180 -> { tx = frameW - tx; ty = frameH - ty }
                        270 -> { ty = frameH - ty }
                    }

                    // A front-facing lens is flipped once more along the height after rotation.
                    if (isFrontFacing) {
                        ty = frameH - ty
                    }

                    // Normalize to [0,1] and request focus at that point.
                    val normX = ty / frameH
                    val normY = tx / frameW
                    val normalized = PointF(normX, normY)

                    val meteringPoint = MeteringPoint()
                    meteringPoint.x = normalized.x
                    meteringPoint.y = normalized.y
                    meteringPoint.aspectRatio = null
                    // The metering point carries no aspect ratio; the event is consumed whether or
                    // not a session exists.
                    camera.focusControl.startFocus(FocusAction(FocusAction(meteringPoint)))
                }
                return true
            }
        }
    }
}
