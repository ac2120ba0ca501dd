// Stands in for Compose foundation's RoundedCornerShapeKt under its machine name (p1.e_2), as
// app.compose.DriveMeHomeContent rounds its switch row: a(radius) = RoundedCornerShape(radius dp).
package p1

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(Dp(radius))
}
