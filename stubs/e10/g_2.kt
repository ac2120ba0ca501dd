// Stands in for the Stripe financial connections SDK's FinancialConnectionsSheetConfiguration under its
// machine name e10.g_2 (the SDK is not served here): a = the session's client secret (what
// app.core2.DriverBubble sends as "client_secret"), b = the publishable key, c = the connected account id.
package e10

class g_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String?,
)
