// Stands in for Compose ui's LayoutCoordinates.findRootCoordinates under the renamer's name
// (layout.LayoutRoots.findRoot): the coordinates of the layout's root (app.support.ContentInfoCompat takes a
// scroll target's bounds relative to it). Hands on to the served compose-ui.
package layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

object LayoutRoots {
    @JvmStatic
    fun findRoot(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}
