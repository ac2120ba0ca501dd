// Stands in for Stripe Financial Connections lite's sheet flow pieces (the SDK is not served) that
// app.lambdas.TaggedLambda kind 13 (the sheet's web page handler) reaches through its view model:
// LiteRepository = FinancialConnectionsLiteRepository's session-receipt call (app.core2.DriverBubble kind 9,
// the repository over the Stripe request executor, implements it); SheetArgs = the sheet's arguments (the
// configuration it was opened with and the flow it runs); SheetFlow = the flows in q9.d_2.h's order: 0 data,
// 1 instant debits (its success reads the return URL, its cancel finishes at once, as kind 13 does), 2 token
// (order of 0 and 2 assumed).
package lite

interface LiteRepository {
    suspend fun fetchSessionReceipt(request: e10.g_2): Result<Any?>
}

enum class SheetFlow { DATA, INSTANT_DEBITS, TOKEN }

class SheetArgs(@JvmField val configuration: e10.g_2, @JvmField val flow: SheetFlow)
