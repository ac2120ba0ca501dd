// Stands in for Compose ui-unit's Rect.roundToIntRect under the renamer's name (app.support.ContentInfoCompat
// imports it as events.EventsHelper, a name the Facebook SDK stand-in of that package already holds):
// toIntBounds = the rect with its edges rounded to whole pixels. Hands on to the served ui-unit.
package geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

object IntRects {
    @JvmStatic
    fun toIntBounds(rect: Rect): IntRect = rect.roundToIntRect()
}
