// Stands in for Play services wallet's task result (ApiTaskResult<PaymentData>; wallet is not served):
// the sheet's status (a = status code, b = status message) and its payment data (json).
package app.googlepay

class GooglePayResult(@JvmField val paymentData: PaymentData?, @JvmField val status: Status) {
    class Status(@JvmField val a: Int, @JvmField val b: String?)

    class PaymentData(@JvmField val json: String)
}
