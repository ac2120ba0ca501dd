// Stands in for Stripe Financial Connections' FinancialConnectionsSheetResult under its machine names (the
// Stripe Android SDK is not served): o_2 the sealed result, l Canceled, m_2 Completed (a = the
// financial-connections session), n_2 Failed (a = the error). a9.SuspendBlock kind 10 (the bank-account
// collection view model's ACH result step, d20.i_2) switches on them.
package e10

sealed class o_2

/** The sheet was closed without linking an account. */
object l : o_2()

/** An account was linked: [a] is the financial-connections session. */
class m_2(@JvmField val a: Any?) : o_2()

/** The sheet failed with [a]. */
class n_2(@JvmField val a: Throwable) : o_2()
