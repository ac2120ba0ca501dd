// Stands in for Stripe's StripeIntentResult as the payment launcher's outcome step reads it
// (androidx.lifecycle.LifecycleCoroutineBlock kind 2; the SDK is not served): the intent, its outcome
// code (0 unknown, 1 succeeded, 2 failed, 3 canceled, 4 timed out; 0 = work it out from the intent)
// and the failure text.
package flow

import intents.IntentModel

class IntentFlowResult(
    @JvmField val intent: IntentModel,
    @JvmField val outcome: Int,
    @JvmField val failureMessage: String?
)
