// Stands in for the Stripe SDK's FinancialConnectionsSheetActivityResult.Failed under its machine name f10.g_2
// (not served here): the result a lite sheet finishes with when its flow fails (a9.SuspendBlock kind 18 wraps
// it in the finish effect); a = the error. The Canceled result beside it is sheetresult.DefaultResult.
package f10

class g_2(@JvmField val a: Throwable?)
