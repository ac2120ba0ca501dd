// Stands in for Stripe Financial Connections' instant-debits sheet result under its machine names (the
// Stripe Android SDK is not served): n_2 the sealed result, k Canceled, l Completed (a = the linked
// account's payment method as encoded JSON, b its last four digits, c the bank name, d whether it is eligible
// for the incentive; app.lambdas.TaggedLambda kind 5 reads them), m_2 Failed (a = the error).
// a9.SuspendBlock kind 11 (the bank-account collection view model's instant-debits step, d20.i_2) switches on them.
package f10

sealed class n_2

/** The sheet was closed without linking an account. */
object k : n_2()

/** An account was linked for instant debits. */
class l(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: Boolean
) : n_2()

/** The sheet failed with [a]. */
class m_2(@JvmField val a: Throwable) : n_2()
