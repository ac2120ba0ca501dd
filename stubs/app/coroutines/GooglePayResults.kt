// Stands in for the Stripe SDK's Google Pay launcher results under the renamer's names (not served):
// GooglePayLauncher.Result (PaymentCompletedResult = Completed, PaymentCancelledResult = Canceled,
// PaymentErrorResult = Failed) and GooglePayPaymentMethodLauncher.Result (GooglePayErrorResult =
// Failed with its error code: 1 internal, 2 developer, 3 network; GooglePaySuccessResult is the object
// the payment-method launcher posts when the sheet is closed).
package app.coroutines

object PaymentCompletedResult

object PaymentCancelledResult

class PaymentErrorResult(@JvmField val error: Throwable)

class GooglePayErrorResult(@JvmField val errorCode: Int, @JvmField val error: Throwable)

object GooglePaySuccessResult
