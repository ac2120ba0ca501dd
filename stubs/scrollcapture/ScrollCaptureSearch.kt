// Stands in for Compose ui's scroll-capture candidate search (visitScrollCaptureCandidates; internal, ui 1.7+,
// merged into com.google.android.gms.internal.measurement.g5 as i0): walks a semantics subtree and reports
// each vertically scrollable node (one with a vertical scroll range that can move and a scroll action) as a
// ScrollCandidate, one level deeper than the candidate above it; hidden, disabled, detached and zero-size
// nodes are skipped with their subtrees, other nodes are looked through at the same depth. Over the served
// ui 1.6.0's public semantics API.
@file:OptIn(ExperimentalComposeUiApi::class)

package scrollcapture

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.roundToIntRect

object ScrollCaptureSearch {
    @JvmStatic
    fun visit(fromNode: SemanticsNode, depth: Int, onCandidate: (ScrollCandidate) -> Any?) {
        for (node in fromNode.children) {
            val config = node.config
            if (SemanticsProperties.InvisibleToUser in config || SemanticsProperties.Disabled in config) {
                continue
            }
            val coordinates = node.layoutInfo.coordinates
            if (!coordinates.isAttached) {
                continue
            }
            val bounds = coordinates.boundsInWindow()
            if (bounds.isEmpty) {
                continue
            }
            val range = config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            val scrollable = range != null && range.maxValue() > 0f && SemanticsActions.ScrollBy in config
            if (!scrollable) {
                visit(node, depth, onCandidate)
                continue
            }
            onCandidate(ScrollCandidate(node, depth + 1, bounds.roundToIntRect(), coordinates))
            visit(node, depth + 1, onCandidate)
        }
    }
}
