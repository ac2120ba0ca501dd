package touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.annotation.DimenRes

/**
 * Widens the view's tap area by the given dimension on every side (EmergencyActivity,
 * ExpirationDateActivity, AuthActivity): once laid out, the parent hands touches inside the
 * enlarged rectangle to this view.
 */
fun View.expandTouchArea(@DimenRes extraRes: Int) {
    val parentView = parent as? View ?: return
    val extra = resources.getDimensionPixelSize(extraRes)
    parentView.post {
        val area = Rect()
        getHitRect(area)
        area.inset(-extra, -extra)
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}
