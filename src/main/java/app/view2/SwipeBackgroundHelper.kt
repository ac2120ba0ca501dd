/*
 * Draws a fading background under a row swiped left, and moves and fades the row itself.
 * applyTranslation saves the row's original elevation in a view tag, and clearView restores it.
 * clearView must run when the swipe ends, or the next drag will not raise the row.
 */
package app.view2

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import com.movi.taxi.partner.R
import androidx.core.view.ViewCompat
import androidx.core.math.MathUtils
import kotlin.math.min

class SwipeBackgroundHelper(private val background: Drawable) {
    /**
     * Only a leftward (negative) dX draws anything, so swipes to the right leave the canvas
     * untouched.
     */
    fun drawUnderSwipe(canvas: Canvas, itemView: View, dX: Float) {
        if (dX < 0f) {
            // After more than half the width, the left edge shifts further left by dX. Before
            // that, the background matches the row bounds.
            if (-dX > (itemView.width / 2)) {
                background.setBounds(
                    itemView.left + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
            } else {
                background.setBounds(
                    itemView.left,
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
            }
            // The fade holds full opacity for the first half of the swipe and then falls linearly.
            // For example, with width 200 (half 100), dX -50 gives 255, dX -150 gives
            // min(-50,0)/100+1=0.5, so 127, and dX -200 gives 0.
            val halfItemWidth = itemView.width / 2f
            background.alpha =
                (MathUtils.clamp((min(dX + halfItemWidth, 0f)) / halfItemWidth + 1, 0f, 1f) * 255f)
                    .toInt()
            background.draw(canvas)
        }
    }


    fun clearView(view: View) {
        val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
        // Only a Float tag is restored. A tag of any other type is still cleared below.
        if (tag != null && tag is Float) {
            ViewCompat.setElevation(view, tag)
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f
        view.alpha = 1f
    }

    fun applyTranslation(view: View, translationX: Float, translationY: Float, isCurrentlyActive: Boolean) {
        if (isCurrentlyActive) {
            val context = view.context
            // Outside night mode, raise the view once and keep its original elevation in a tag
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES) {
                // The tag doubles as a flag, so the elevation is raised by 1 only on the first
                // active call, not on every frame.
                var originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation)
                if (originalElevation == null) {
                    originalElevation = ViewCompat.getElevation(view)
                    val newElevation = 1.0f + view.elevation
                    ViewCompat.setElevation(view, newElevation)
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
                }
            }
        }
        view.translationX = translationX
        view.translationY = translationY
        // The row uses the same alpha curve as the background in drawUnderSwipe, but as 0 to 1
        // instead of 0 to 255.
        val halfItemWidth = view.width / 2f
        view.alpha =
            MathUtils.clamp(((min(translationX + halfItemWidth, 0f)) / halfItemWidth) + 1, 0f, 1f)
    }
}
