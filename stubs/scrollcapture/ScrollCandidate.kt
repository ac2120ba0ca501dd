// Stands in for Compose ui's ScrollCaptureCandidate (internal, ui 1.7+; the served ui 1.6.0 has no scroll
// capture) under the renamer's name (scrollcapture.ScrollCandidate): one scrollable semantics node found for
// a scroll capture, its depth in the semantics tree, its viewport's bounds in the window and its layout
// coordinates (app.support.ContentInfoCompat picks the deepest, then tallest, candidate).
package scrollcapture

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

class ScrollCandidate(
    @JvmField val node: SemanticsNode,
    @JvmField val depth: Int,
    @JvmField val viewportBounds: IntRect,
    @JvmField val coordinates: LayoutCoordinates
)
