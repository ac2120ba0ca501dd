// Stands in for the Stripe SDK's 3-D Secure 2 activity result block under its machine name
// (androidx.lifecycle.x0_2, kind 3; the Stripe payments SDK is not served): launched in the activity's
// lifecycle scope with the activity, the challenge result and the activity's arguments
// (app.lambdas.TaggedLambda kind 14); it hands the result to the stand-in activity's z(result), which
// finishes with RESULT_OK for a succeeded challenge and RESULT_CANCELED (declined) otherwise. Run as a
// suspend block (invoke(scope, continuation)) that does not suspend. Kind 3 is the one any caller builds.
package androidx.lifecycle

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import kotlin.coroutines.Continuation

class x0_2(
    @JvmField val activity: Any?,
    @JvmField val result: Any?,
    @JvmField val args: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (activity as Stripe3ds2TransactionActivity).z(result as ChallengeResult)
        return Unit
    }
}
