// Compose ui's draw scope of a modifier node under a renamed name (package `node`; app.dispatch3.DispatchFunction
// case 0 builds an outline in it): a Density with its layout direction and the canvas it draws into (the
// canvas scope's current size is the drawing area).
package node

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface NodeDrawScope : Density {
    val canvasScope: CanvasScope
    val layoutDirection: LayoutDirection

    /** The canvas being drawn into. */
    interface CanvasScope {
        fun currentSize(): Size
    }
}
