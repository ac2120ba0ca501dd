// Stands in for Stripe's CollectBankAccountResultInternal under its machine name (c20.j_2; the Stripe
// Android SDK is not served): the bank-account collection's outcome the view model (d20.i_2) finishes with.
// `a` is the Cancelled result a9.SuspendBlock kinds 10/11 hand over when the sheet was closed.
package c20

open class j_2 private constructor() {

    class Completed(@JvmField val response: i_2) : j_2()

    class Failed(@JvmField val error: Throwable) : j_2()

    object Cancelled : j_2()

    companion object {
        @JvmField val a: j_2 = Cancelled
    }
}
