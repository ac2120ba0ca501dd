// Stands in for Compose ui-geometry's Rect (androidx.compose.ui.geometry.Rect) where the renamed code
// translates it by a packed Offset (a Long, see PackedSize), which the served Rect only takes as the
// Offset value class.
package app.units

data class FloatRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    fun translate(packedOffset: Long): FloatRect {
        val dx = PackedSize.offsetX(packedOffset)
        val dy = PackedSize.offsetY(packedOffset)
        return FloatRect(left + dx, top + dy, right + dx, bottom + dy)
    }
}
