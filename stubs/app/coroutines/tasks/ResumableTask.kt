// Stands in for the Stripe SDK's Google Pay launcher coroutines under the renamer's merged name (not
// served): 22 the confirm step of GooglePayLauncherActivity (confirm the intent with the Google Pay
// parameters from the host), 24 GooglePayPaymentMethodLauncherActivity's payment method creation. No
// Stripe API runs here: both answer that the payment could not be made (PaymentErrorResult /
// GooglePayErrorResult with the internal error code 1). Kind 0 is WorkManager 2.10's launchFuture body
// (androidx.work.ListenableFutureKt, not in the served WorkManager 2.7.1; app.imagehelper.DispatchTask
// kind 5): it runs the suspending block and hands its value to the future's completer, a cancellation
// as the future's cancellation and any other failure as its exception.
package app.coroutines.tasks

import app.coroutines.GooglePayErrorResult
import app.coroutines.PaymentErrorResult
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class ResumableTask(
    @JvmField val target: Any?,
    @JvmField val input: Any?,
    @JvmField val host: Any?,
    continuation: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any?, data: Any?, continuation: Any?, kind: Int) : this(target, data, null, continuation, kind)

    /** Kind 0: [target] the suspending block (a CoroutineScope receiver), [input] the future's completer. */
    constructor(block: Function2<Any?, Any?, Any?>, completer: CallbackToFutureAdapter.Completer<Any?>, continuation: Any?) :
        this(block, completer, null, continuation, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val block = target as suspend CoroutineScope.() -> Any?
            @Suppress("UNCHECKED_CAST")
            val completer = input as CallbackToFutureAdapter.Completer<Any?>
            try {
                completer.set(scope.block())
            } catch (cancelled: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
            return
        }
        val failure = IllegalStateException("Stripe payments are not available")
        when (kind) {
            22 -> (target as GooglePayLauncherViewModel).post(PaymentErrorResult(failure))
            else -> (target as GooglePayPaymentMethodLauncherActivity).A().state.value = GooglePayErrorResult(1, failure)
        }
    }
}
