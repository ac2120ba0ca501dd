package d20

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import j3.k1_2

/**
 * Flow collectors sharing one class (machine name d20.b_2); [kind] selects what a collected value does
 * to [owner]:
 * - 3: the window recomposer's animation duration scale (a9.SuspendBlock kind 22): each system animator
 *   scale collected from j3.e2_2.a's flow is written into the MotionDurationScale's factor state.
 * - 13: Compose material's DefaultButtonElevation interactions (app.coroutines.DispatchSuspendLambda kind 17
 *   collects the interaction source into them): the interactions under way in a snapshot state list (h2.p_2),
 *   hover / focus / press added on their start and taken out on their end, as the library's collector does.
 * Kinds 9 (Stripe's CardMultilineWidget) and 10 (PaymentAuthWebViewActivity), which
 * app.coroutines.DispatchSuspendLambda builds, collect into the Stripe SDK's screens; their stand-ins
 * here (the SDK is not served) hold no state for a value to go to, so those kinds fail when collected.
 */
class b_2(@JvmField val owner: Any?, @JvmField val kind: Int) : z90.j_2 {

    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (owner as k1_2).a.floatValue = (value as Number).toFloat()
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val interactions = owner as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                when (value) {
                    is HoverInteraction.Enter -> interactions.add(value)
                    is HoverInteraction.Exit -> interactions.remove(value.enter)
                    is FocusInteraction.Focus -> interactions.add(value)
                    is FocusInteraction.Unfocus -> interactions.remove(value.focus)
                    is PressInteraction.Press -> interactions.add(value)
                    is PressInteraction.Release -> interactions.remove(value.press)
                    is PressInteraction.Cancel -> interactions.remove(value.press)
                }
            }
            else -> throw IllegalStateException("d20.b_2 kind $kind: no collector for $owner")
        }
    }
}
