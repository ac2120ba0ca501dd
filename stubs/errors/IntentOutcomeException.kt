// Stands in for Stripe's APIException as the payment launcher's outcome step builds it
// (androidx.lifecycle.LifecycleCoroutineBlock kind 2; the SDK is not served): the message and the
// error code naming the outcome ("failedIntentOutcomeError", "timedOutIntentOutcomeError", ...).
package errors

class IntentOutcomeException(message: String?, @JvmField val errorCode: String) : Exception(message)
