/*
 * Measures how far registered overlay views reach into a map view and returns that as padding in
 * pixels, counted from the map's top when upward is true and from its bottom otherwise. Callers
 * fill the six lists, then call maxOverlayHeight. That method skips any view hidden itself or
 * through an ancestor, measures each kind of entry against the map's screen position, and keeps
 * the largest value. Fixed heights from heightProviders also count toward the result. Floating
 * entries supply their view lazily and are dropped when the supplier returns null.
 */
package app.map

import android.view.View
import kotlin.math.max

class MapPaddingCalculator(val upward: Boolean) {
    val topOverlays = ArrayList<Pair<View, Int>>()
    val topFloating = ArrayList<Pair<() -> View?, Int>>()
    val bottomOverlays = ArrayList<Pair<View, Int>>()
    val bottomFloating = ArrayList<Pair<() -> View?, Int>>()
    val heightProviders = ArrayList<() -> Int>()
    val sideOverlays = ArrayList<Pair<View, (View) -> Int>>()

    fun collectViews(): ArrayList<View> {
        return (topOverlays + bottomOverlays + sideOverlays).mapTo(ArrayList()) { it.first }
    }

    @Suppress("UNCHECKED_CAST")
    fun maxOverlayHeight(mapView: View): Int {
        // A map that has not been laid out reports height zero, so nothing is measured and the
        // padding is zero.
        if (mapView.height == 0) {
            return 0
        }

        var padding = 0 // px
        val overlaysHeight = heightProviders.maxOfOrNull { it() } ?: 0

        // These sets persist across all five loops, so views that share ancestors are walked only
        // once per call.
        val seen = mutableSetOf<View>()
        val invisible = mutableSetOf<View>()

        val upwardRef = upward

        fun addVisibleChain(view: View?): Boolean {
            return addVisibleChain(seen, invisible, view)
        }

        fun verticalOffset(target: View): Int { return verticalOffset(mapView, target, upwardRef) }

        fun Pair<View, Int>.availableSpace(): Int {
            // Upward, this is the distance from the map top to the overlay's bottom edge plus its
            // margin; e.g. top 40 px below the map top, height 60, margin 8 gives 108.
            return (verticalOffset(first) + if (upwardRef) first.height else -first.height) + second
        }

        for (overlay in topOverlays.asSequence().filter { addVisibleChain(it.first) }) {
            padding = max(padding, overlay.availableSpace())
        }
        for (floating in (topFloating.asSequence().mapNotNull(ViewMapper(0)) as Sequence<Pair<View, Int>>).filter { addVisibleChain(it.first) }) {
            val floatingHeight = verticalOffset(mapView, floating.first, upwardRef) + if (upwardRef) floating.first.height else -floating.first.height
            padding = max(padding, floatingHeight + floating.second)
        }
        for (overlay in bottomOverlays.asSequence().filter { addVisibleChain(it.first) }) {
            // Bottom overlays add only the offset of their top edge and their margin, not their
            // height.
            padding = max(padding, verticalOffset(overlay.first) + overlay.second)
        }
        for (floating in (bottomFloating.asSequence().mapNotNull(ViewMapper(1)) as Sequence<Pair<View, Int>>).filter { addVisibleChain(it.first) }) {
            val floatingHeight = verticalOffset(floating.first)
            padding = max(padding, floatingHeight + floating.second)
        }
        for (sideOverlay in sideOverlays.asSequence().filter { addVisibleChain(it.first) }) {
            val overlay = sideOverlay.first
            val getSize = sideOverlay.second
            // Side overlays report their own size through the stored function instead of a
            // measured offset.
            val overlaySize = getSize(overlay)
            padding = max(padding, overlaySize)
        }
        return max(padding, overlaysHeight)
    }

    companion object {
        // True when the view and all its ancestors are visible; results are remembered in the two sets.
        @JvmStatic
        fun addVisibleChain(
            seen: MutableSet<View>,
            invisible: MutableSet<View>,
            view: View?
        ): Boolean {
            var current = view
            val chain = ArrayList<View>()
            while (current != null) {
                chain.add(current)
                // Reaching a view already known to be visible proves the rest of the chain, so the
                // walk stops early.
                if (seen.contains(current)) {
                    break
                }
                if (invisible.contains(current) || current.visibility != View.VISIBLE) {
                    // Every view walked so far is marked invisible, including the visible
                    // descendants of the hidden one.
                    invisible.addAll(chain)
                    return false
                }
                current = current.parent as? View
            }
            seen.addAll(chain)
            return true
        }

        @JvmStatic
        fun verticalOffset(parent: View, target: View, upward: Boolean): Int {
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            val parentTop = location[1]

            target.getLocationOnScreen(location)
            val targetTop = location[1]

            return if (upward) {
                targetTop - parentTop
            } else {
                // Downward, the offset is measured from the parent's bottom; e.g. parent height
                // 800 and target top 600 below the parent top gives 200.
                parent.height - (targetTop - parentTop)
            }
        }
    }
}
