// Stands in for Compose foundation's ContentInViewNode (androidx.compose.foundation.gestures) under the
// renamer's name: the scrolling container's node that keeps pending bring-into-view requests, its
// viewport size (packed IntSize, see PackedSize) and the focused child it tracks.
package app.scroll

import app.collection.ArrayVector
import app.units.FloatRect
import app.units.PackedSize
import kotlin.math.abs

class ScrollIntoViewNode(
    @JvmField val vertical: Boolean,
    @JvmField var spec: ScrollSpec = ScrollSpec.Default
) {
    /** Pending requests, oldest first; `value` is reread after each resume. */
    @JvmField
    val requests: RequestQueue = RequestQueue()

    @JvmField
    var viewportSize: Long = 0L

    @JvmField
    var trackingFocusedChild: Boolean = false

    /** Bounds of the focused child in this node's coordinates, or null when none. */
    @JvmField
    var focusedChildBoundsSource: (() -> FloatRect?)? = null

    class RequestQueue {
        @JvmField
        val value: ArrayVector<ScrollRequest> = ArrayVector()
    }

    fun focusedChildBounds(): FloatRect? = focusedChildBoundsSource?.invoke()

    private fun relocationDistance(rect: FloatRect, size: Long): Float =
        if (vertical) spec.calculateScrollDistance(rect.top, rect.height, PackedSize.height(size).toFloat())
        else spec.calculateScrollDistance(rect.left, rect.width, PackedSize.width(size).toFloat())

    /** True when [rect] needs (almost) no scroll to be seen in a viewport of [size]. */
    fun isFullyVisible(rect: FloatRect, size: Long): Boolean = abs(relocationDistance(rect, size)) <= 0.5f

    /** Scroll offset (packed Offset) that brings [rect] into a viewport of [size]. */
    fun computeScrollOffset(rect: FloatRect, size: Long): Long {
        val distance = relocationDistance(rect, size)
        return if (vertical) PackedSize.packOffset(0f, distance) else PackedSize.packOffset(distance, 0f)
    }

    companion object {
        /** Delta the scroll animation heads for: the newest request not yet visible, else the focused child. */
        @JvmStatic
        fun computeDelta(node: ScrollIntoViewNode, spec: ScrollSpec): Float {
            if (PackedSize.isEqual(node.viewportSize, 0L)) return 0f
            var target: FloatRect? = null
            val vector = node.requests.value
            for (i in vector.size - 1 downTo 0) {
                val bounds = (vector.content[i] as ScrollRequest).currentBounds.invoke() ?: continue
                target = bounds
                if (!node.isFullyVisible(bounds, node.viewportSize)) break
            }
            if (target == null) {
                target = (if (node.trackingFocusedChild) node.focusedChildBounds() else null) ?: return 0f
            }
            return if (node.vertical)
                spec.calculateScrollDistance(target.top, target.height, PackedSize.height(node.viewportSize).toFloat())
            else
                spec.calculateScrollDistance(target.left, target.width, PackedSize.width(node.viewportSize).toFloat())
        }
    }
}
