// Builds Compose foundation's BorderStroke under the renamer's name border.StrokeSpec (app.ui3.ButtonKt's
// button border; AnimatedLambda keeps it as graphics.ShapeSpec, joined to BorderStroke), as the compiled
// code does, with the width as the Dp's float value; hands on to foundation's BorderStroke.
package border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

fun StrokeSpec(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)
