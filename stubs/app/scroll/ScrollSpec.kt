// Stands in for Compose foundation's BringIntoViewSpec (androidx.compose.foundation.gestures
// .BringIntoViewSpec) under the renamer's name; the default distance is the served spec's default rule.
package app.scroll

import kotlin.math.abs

interface ScrollSpec {
    /** Distance to scroll so that [size] at [offset] shows in a container of [containerSize]. */
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val trailingEdge = offset + size
        val leadingEdge = offset
        return when {
            leadingEdge >= 0 && trailingEdge <= containerSize -> 0f
            leadingEdge < 0 && trailingEdge > containerSize -> 0f
            abs(leadingEdge) < abs(trailingEdge - containerSize) -> leadingEdge
            else -> trailingEdge - containerSize
        }
    }

    companion object {
        @JvmField
        val Default: ScrollSpec = object : ScrollSpec {}
    }
}
