// Compose ui-geometry's types under renamed names (app.map.ViewMapper's converters). Bounds is Rect
// itself (type alias). Size and Offset take their packed Long only through an internal constructor,
// so AreaSize and Position are plain stand-ins holding it (two floats' bits, high half first).
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect

data class AreaSize(val packed: Long)

data class Position(val packed: Long)
