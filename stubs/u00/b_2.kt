// Stands in for Stripe's FraudDetectionData under its machine name u00.b_2 (the SDK is not served): the stand-in
// fraud.StoredFraudData that androidx.lifecycle.LifecycleCoroutineBlock kind 10 reads back from the store (one class
// under two names; app.coroutines.DispatchSuspendLambda kind 16).
package u00

typealias b_2 = fraud.StoredFraudData
