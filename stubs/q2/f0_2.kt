// Stands in for Compose's Brush under its machine name (q2.f0_2), with Compose's Color.toArgb, a static the
// shrinker merged into the same class (s). Brush is sealed in the served androidx.compose.ui.graphics, so
// it is held: `brush` = the served Brush (app.lambdas.TaggedLambda kinds 6/7 draw a path or an outline with
// it, s2's DrawScope.o); s(color) = the packed Compose colour as an sRGB ARGB int (app.controller.PaintWrapper).
package q2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class f0_2(@JvmField val brush: Brush) {
    companion object {
        /** The packed Compose colour as an sRGB ARGB int. */
        @JvmStatic
        fun s(color: Long): Int = Color(color.toULong()).toArgb()
    }
}
