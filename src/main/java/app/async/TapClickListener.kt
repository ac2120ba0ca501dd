package app.async

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import app.listeners.ScrollTouchListener
import com.lanviren.taxi.driver.platform.view.SlideToActionView

class TapClickListener(
    val tapSlop: Int,
    val clickListener: () -> Unit,
    sensitivity: Float,
    viewVertical: ScrollView,
    viewHorizontal: SlideToActionView,
) : ScrollTouchListener(sensitivity, viewVertical, viewHorizontal) {

    var moved: Boolean = false
    var startX: Float = 0f
    var startY: Float = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // A click fires on release only if no move went past tapSlop since the press.
                if (!moved) clickListener.invoke()
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement is the larger of the horizontal and vertical travel, compared strictly
                // with tapSlop.
                if (Math.max(Math.abs(event.y - startY), Math.abs(event.x - startX)) > tapSlop) {
                    moved = true
                }
            }
        }
        // The parent always sees the event, and true is returned so the view keeps getting the
        // gesture.
        super.onTouch(v, event)
        return true
    }
}
