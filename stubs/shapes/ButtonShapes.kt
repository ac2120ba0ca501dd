// Stands in for the shape app.ui3.ButtonKt's round icon button takes under the renamer's name
// shapes.ButtonShapes.DEFAULT: Compose foundation's CircleShape (assumed: the button is a square icon box).
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object ButtonShapes {
    @JvmField
    val DEFAULT: Shape = CircleShape
}
