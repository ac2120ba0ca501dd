// Stands in for Compose UI's ReusableGraphicsLayerScope (internal to the served compose-ui) as
// app.actions.Callback kind 7 uses it: the layer properties a layer block sets (shape, size, layout
// direction, density) and the outline made from them after the block ran.
package app.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class Scope {
    var shape: Shape = RectangleShape
    var size: Size = Size.Unspecified
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var density: Density = Density(1f)
    var outline: Outline? = null
}
