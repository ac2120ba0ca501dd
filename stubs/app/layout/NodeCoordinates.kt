// Stands in for Compose ui's LayoutCoordinates (androidx.compose.ui.layout.LayoutCoordinates) under the
// renamer's name: a placed node's position in the root (packed Offset, see PackedSize) and whether it
// is attached.
package app.layout

import app.units.PackedSize

open class NodeCoordinates(
    @JvmField var positionInRoot: Long = 0L,
    @JvmField var isAttached: Boolean = true
) {
    /** Position of [other]'s origin in this node's coordinates (packed Offset). */
    fun localPositionOf(other: NodeCoordinates): Long =
        PackedSize.packOffset(
            PackedSize.offsetX(other.positionInRoot) - PackedSize.offsetX(positionInRoot),
            PackedSize.offsetY(other.positionInRoot) - PackedSize.offsetY(positionInRoot)
        )
}
