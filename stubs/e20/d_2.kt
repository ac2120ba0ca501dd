// Stands in for Stripe's ErrorReporter.ExpectedErrorEvent under its machine name e20.d_2 (the SDK is not served):
// the events app.coroutines.DispatchSuspendLambda reports (kind 16: the fraud detection request failed).
package e20

enum class d_2 {
    FRAUD_DETECTION_API_FAILURE,
}
