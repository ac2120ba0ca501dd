// Stands in for Stripe's CollectBankAccountResponseInternal under its machine name (c20.i_2; the Stripe
// Android SDK is not served), as app.lambdas.TaggedLambda kind 5 and au.a_2 kind 6 build it: the intent the
// account was collected for, the linked financial-connections session (ACH) or the instant-debits data.
package c20

class i_2(
    @JvmField val intent: Any?,
    @JvmField val financialConnectionsSession: Any?,
    @JvmField val instantDebitsData: g_2?
)
