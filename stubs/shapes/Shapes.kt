// Stands in for Compose foundation's shapes under the renamer's names, as
// com.lanviren.taxi.design.composables.SwitchKt draws its track and thumb: rounded(radius) =
// RoundedCornerShape(radius dp), circle = CircleShape. Hands on to foundation.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmStatic
    fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)

    @JvmField
    val circle: Shape = CircleShape
}
