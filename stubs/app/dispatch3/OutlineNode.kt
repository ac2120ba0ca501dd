// Compose foundation's background/outline modifier node (internal there) under a renamed name (package
// app.dispatch3; DispatchFunction case 0 rebuilds its outline): the shape and the outline last built from it.
package app.dispatch3

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

interface OutlineNode {
    val shape: Shape
    var outline: Outline?
}
