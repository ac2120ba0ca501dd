// Stands in for a merged flow collector class of the Stripe SDK under its machine name p30.v_2(owner, kind) (the SDK
// is not served). Kind 1 (app.coroutines.DispatchSuspendLambda kind 3, CardNumberEditText's launchAndCollect over the
// card widget view model's isCbcEligible, p30.b0_2.f): each value collected becomes the field's isCbcEligible, as the
// SDK's collector sets it.
package p30

import com.stripe.android.view.CardNumberEditText

class v_2(@JvmField val owner: Any?, @JvmField val kind: Int) : z90.j_2 {
    init {
        require(kind == 1) { "p30.v_2 kind $kind is built by no caller" }
    }

    override suspend fun emit(value: Any?) {
        (owner as CardNumberEditText).isCbcEligible = value as Boolean
    }
}
