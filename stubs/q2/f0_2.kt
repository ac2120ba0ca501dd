// Stands in for Compose's Color.toArgb (machine name q2.f0_2), handing on to androidx.compose.ui.graphics.
package q2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object f0_2 {
    /** The packed Compose colour as an sRGB ARGB int. */
    @JvmStatic
    fun s(color: Long): Int = Color(color.toULong()).toArgb()
}
