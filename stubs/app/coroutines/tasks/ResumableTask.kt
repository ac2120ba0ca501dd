// Stands in for the Stripe SDK's Google Pay launcher coroutines under the renamer's merged name (not
// served): 22 the confirm step of GooglePayLauncherActivity (confirm the intent with the Google Pay
// parameters from the host), 24 GooglePayPaymentMethodLauncherActivity's payment method creation. No
// Stripe API runs here: both answer that the payment could not be made (PaymentErrorResult /
// GooglePayErrorResult with the internal error code 1).
package app.coroutines.tasks

import app.coroutines.GooglePayErrorResult
import app.coroutines.PaymentErrorResult
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import kotlinx.coroutines.CoroutineScope

class ResumableTask(
    @JvmField val target: Any?,
    @JvmField val input: Any?,
    @JvmField val host: Any?,
    continuation: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any?, data: Any?, continuation: Any?, kind: Int) : this(target, data, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val failure = IllegalStateException("Stripe payments are not available")
        when (kind) {
            22 -> (target as GooglePayLauncherViewModel).post(PaymentErrorResult(failure))
            else -> (target as GooglePayPaymentMethodLauncherActivity).A().state.value = GooglePayErrorResult(1, failure)
        }
    }
}
