// Stands in for Stripe Financial Connections lite's instant-debits success step under its machine name g10.a_2
// (the SDK is not served), launched by app.lambdas.TaggedLambda kind 13 when the sheet's web view reaches its
// success URL in the instant-debits flow: the linked account's payment method comes back in the URL itself
// (query parameters "payment_method", "last4", "bank_name", "incentive_eligible"; names assumed), and the sheet
// finishes Completed with it (f10.l), or Failed (f10.g_2) when the URL carries none.
package g10

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import lite.SheetEffect
import lite.SheetLiteViewModel

class a_2(
    @JvmField val url: String?,
    @JvmField val viewModel: SheetLiteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val step: suspend () -> Any? = { finish() }
        return step.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun finish() {
        val uri = url?.let { Uri.parse(it) }
        val paymentMethod = uri?.getQueryParameter("payment_method")
        val result: Any = if (paymentMethod == null) {
            f10.g_2(IllegalStateException("No payment method in the instant debits success URL"))
        } else {
            f10.l(
                paymentMethod,
                uri.getQueryParameter("last4"),
                uri.getQueryParameter("bank_name"),
                uri.getQueryParameter("incentive_eligible") == "true"
            )
        }
        viewModel.effects.flow.emit(SheetEffect(result))
    }
}
