// Stands in for Compose ui-graphics' SolidColor brush under the renamer's name paint.SolidFill (app.ui3.ButtonKt's
// border brush), the colour given as Compose's packed Color value; hands on to SolidColor.
package paint

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun SolidFill(color: Long): Brush = SolidColor(Color(color.toULong()))
