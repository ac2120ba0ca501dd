// A flow collector kind class under its machine name (fv.p_2; DispatchSuspendLambda kind 10 collects a pager's
// interactions with kind 5, over the pager and the effect's scope). Kind 5 keeps whether a drag is under way
// on the pager: a DragInteraction.Start sets it, its Stop or Cancel clears it (assumed: no reader shows more).
package fv

import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.flow.FlowCollector

class p_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val pager = a as t1.b_2
                when (value) {
                    is DragInteraction.Start -> pager.dragging = true
                    is DragInteraction.Stop, is DragInteraction.Cancel -> pager.dragging = false
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
