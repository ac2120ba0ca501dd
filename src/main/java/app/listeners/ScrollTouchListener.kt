/*
 * Routes one touch gesture to either a vertical ScrollView or a horizontal view. Each event is
 * first forwarded to the view that direction points at, and the ScrollView gets the events while
 * no choice is made. Then ACTION_DOWN records the start point, the first ACTION_MOVE past
 * touchSlop fixes the direction, and UP or CANCEL resets it. It always returns true, so it
 * consumes every event it receives.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

open class ScrollTouchListener(
        val touchSlop: Float,
        val viewVertical: ScrollView,
        val viewHorizontal: View
) : View.OnTouchListener {

    var direction: ScrollDirection = ScrollDirection.MAKING_DECISION

    var downX = 0f
    var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (direction) {
            // Forwarding happens before direction is updated, so the move that switches to
            // horizontal still goes to the ScrollView.
            ScrollDirection.DELEGATE_TO_HORIZONTAL_VIEW -> viewHorizontal.onTouchEvent(event)
            ScrollDirection.DELEGATE_TO_VERTICAL_VIEW,
            ScrollDirection.MAKING_DECISION -> viewVertical.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                direction = ScrollDirection.MAKING_DECISION
            }
            // The first movement beyond the touch slop decides which view gets the rest of the gesture
            MotionEvent.ACTION_MOVE -> when {
                direction == ScrollDirection.MAKING_DECISION -> when {
                    // Vertical is checked first, so a move past the slop on both axes goes to the
                    // ScrollView. Example: with slop 8, dx 10 and dy 9 picks vertical.
                    Math.abs(event.y - downY) > touchSlop -> {
                        direction = ScrollDirection.DELEGATE_TO_VERTICAL_VIEW
                    }
                    Math.abs(event.x - downX) > touchSlop -> {
                        // The horizontal view never got this gesture's ACTION_DOWN, so a synthetic
                        // down at the current position starts its gesture before the hand-over.
                        // The copy is recycled right after.
                        val downEvent = MotionEvent.obtain(event)
                        downEvent.action = MotionEvent.ACTION_DOWN
                        viewHorizontal.onTouchEvent(downEvent)
                        downEvent.recycle()

                        direction = ScrollDirection.DELEGATE_TO_HORIZONTAL_VIEW
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                direction = ScrollDirection.MAKING_DECISION
            }
        }
        return true
    }
}
