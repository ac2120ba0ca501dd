/*
 * Lets the user drag the bubble window and, on release, snaps it to the nearer side edge. A down
 * event records the window position and the raw touch position. A move past the touch slop shifts
 * the window by the finger's offset, clamped to the screen. An up event after a drag saves the
 * position to shared preferences and animates the window to the edge, while an up without a drag
 * counts as a click. Touches are consumed and ignored while the bubble view is visible or an
 * animation runs.
 */
package app.async

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.absoluteValue

class BubbleTouchListener(
    private val bubble: PopupWindowController
) : View.OnTouchListener {
    private var startWindowX: Int = 0
    private var startWindowY: Int = 0
    private var touchStartRawX: Float = 0f
    private var touchStartRawY: Float = 0f
    /**
     * Set once a move passes the slop and kept until the gesture ends, so later small moves still
     * drag the window.
     */
    private var dragState: Boolean = false
    private val touchSlop: Int = bubble.context.resources.getDimensionPixelOffset(PopupWindowController.TOUCH_SLOP_DIMEN)
    private val screenBounds: Rect = Rect()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val lp = bubble.layoutParams

        if (bubble.bubbleView().visibility == View.VISIBLE || bubble.isAnimating) {
            dragState = false
            return true
        }

        val r = screenBounds
        bubble.fillScreenBounds(r)

        // Shrinking right and bottom by the view size keeps the whole view on screen, for example
        // bounds 0..1080 and a view 200 wide allow x up to 880.
        r.right -= v.width
        r.bottom -= v.height
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragState = false
                startWindowX = lp.x
                startWindowY = lp.y
                touchStartRawX = event.rawX
                touchStartRawY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - touchStartRawX
                val deltaY = event.rawY - touchStartRawY
                if (dragState || deltaX.absoluteValue > touchSlop || deltaY.absoluteValue > touchSlop) {
                    dragState = true
                    lp.x =
                        (deltaX + startWindowX).toInt().coerceIn(r.left, r.right)
                    lp.y =
                        (deltaY + startWindowY).toInt().coerceIn(r.top, r.bottom)
                    bubble.windowManager.updateViewLayout(bubble.windowRoot(), lp)
                    return true
                }
                return false
            }
            MotionEvent.ACTION_UP -> if (dragState) {
                dragState = false

                val bounds = Rect()
                bubble.fillScreenBounds(bounds)
                val width = bounds.width()
                val height = bounds.height()
                val bubbleViewWidth = bubble.windowRoot().width

                // Snap to the nearest horizontal screen edge
                val centerLeft: Boolean = lp.x + bubbleViewWidth / 2 <= width / 2
                // With width 1080 and a bubble 200 wide at x 300, its center 400 lies left of 540,
                // so it snaps to x 0; at x 500 it snaps to 880.
                val closestPositionX: Int = when (centerLeft) {
                    true -> 0
                    false -> width - bubbleViewWidth
                }

                val xNormalized: Float = (if (centerLeft) 0f else 1f).also {
                    bubble.xNormalized = it
                }

                // y is saved as a fraction of the screen height, for example 480 on a 1920 high
                // screen gives 0.25, while x is saved as 0 or 1 by edge.
                val yNormalized = (lp.y.toFloat() / height).also {
                    bubble.yNormalized = it
                }

                bubble.context.getSharedPreferences(
                    "DRIVER_BUBBLE_SHARED_PREFERENCES_NAME",
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putFloat(
                        "DRIVER_BUBBLE_X_NORMALIZED",
                        xNormalized.coerceIn(0f, 1f)
                    )
                    .putFloat(
                        "DRIVER_BUBBLE_Y_NORMALIZED",
                        yNormalized.coerceIn(0f, 1f)
                    )
                    .apply()

                // Set before starting, so onTouch returns early while the snap animation runs.
                bubble.isAnimating = true

                (bubble.containerView().layoutParams as FrameLayout.LayoutParams).apply {
                    // The container is anchored to the side opposite the edge the bubble snaps to.
                    gravity = Gravity.BOTTOM or if (centerLeft) Gravity.RIGHT else Gravity.LEFT
                }
                bubble.windowRoot().animate()
                    .setDuration(500L)
                    .setInterpolator(PopupWindowController.INTERPOLATOR)
                    .setUpdateListener(BubbleMoveAnimatorListener(bubble, lp.x, closestPositionX) )
                    .withEndAction(DeferredAction(bubble, closestPositionX, 0))
                    .start()
                return true
            } else {
                v.performClick()
                return true
            }

        }
        return false
    }

}
