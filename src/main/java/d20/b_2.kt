package d20

import j3.k1_2

/**
 * Flow collectors sharing one class (machine name d20.b_2); [kind] selects what a collected value does
 * to [owner]:
 * - 3: the window recomposer's animation duration scale (a9.SuspendBlock kind 22): each system animator
 *   scale collected from j3.e2_2.a's flow is written into the MotionDurationScale's factor state.
 * Kinds 9 (Stripe's CardMultilineWidget), 10 (PaymentAuthWebViewActivity) and 13 (h2.p_2), which
 * app.coroutines.DispatchSuspendLambda builds, collect into the Stripe SDK's screens; their stand-ins
 * here (the SDK is not served) hold no state for a value to go to, so those kinds fail when collected.
 */
class b_2(@JvmField val owner: Any?, @JvmField val kind: Int) : z90.j_2 {

    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (owner as k1_2).a.floatValue = (value as Number).toFloat()
            else -> throw IllegalStateException("d20.b_2 kind $kind: no collector for $owner")
        }
    }
}
