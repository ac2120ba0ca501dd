// Compose foundation's PagerState under its machine name (t1.b_2), as DispatchSuspendLambda kind 10 reads it:
// r0 = its interaction source, whose `a` is the interactions flow the kind collects with fv.p_2 kind 5. Hands on
// to the served androidx.compose.foundation.pager.PagerState's public interactionSource. `dragging` is the
// collector's record of a drag under way (assumed: no reader shows what kind 5 keeps).
package t1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.Flow

class b_2(@JvmField val state: PagerState) {
    @JvmField
    val r0: Interactions = Interactions(state.interactionSource.interactions)

    @JvmField
    var dragging: Boolean = false

    /** The interaction source as read: a = its interactions. */
    class Interactions(@JvmField val a: Flow<Interaction>)
}
