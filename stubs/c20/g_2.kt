// Stands in for Stripe's CollectBankAccountResponseInternal.InstantDebitsData under its machine name (c20.g_2;
// the Stripe Android SDK is not served), as app.lambdas.TaggedLambda kind 5 builds it from the completed
// instant-debits result: the parsed payment method, last four digits, bank name, incentive eligibility.
package c20

class g_2(
    @JvmField val paymentMethod: Any?,
    @JvmField val last4: String?,
    @JvmField val bankName: String?,
    @JvmField val eligibleForIncentive: Boolean
)
