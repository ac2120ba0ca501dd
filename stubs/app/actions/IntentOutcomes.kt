// Stands in for Stripe's payment launcher results (the SDK is not served): the internal payment result
// the launcher's view model posts (InternalPaymentResult: Completed with the confirmed intent, Failed with
// the error, Canceled), under the names androidx.lifecycle.LifecycleCoroutineBlock's kinds 1-3 use, and
// the receiver those kinds hand it to (IntentOutcomeHandler.run: the result, with the intent when known).
package app.actions

import intents.IntentModel

sealed class IntentOutcome

class IntentSuccess(@JvmField val intent: IntentModel) : IntentOutcome()

class IntentFailure(@JvmField val error: Throwable) : IntentOutcome()

object IntentCanceled : IntentOutcome()

interface IntentOutcomeHandler {
    fun run(outcome: IntentOutcome, intent: IntentModel? = null)
}
