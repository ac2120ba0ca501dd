// Stands in for Compose ui-graphics' IntRect.toAndroidRect under the renamer's name (drawing.AndroidRects):
// toRect = the platform Rect of an IntRect (app.support.ContentInfoCompat's scroll-capture bounds). Hands on
// to the served ui-graphics.
package drawing

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

object AndroidRects {
    @JvmStatic
    fun toRect(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()
}
