// Stands in for the Stripe Android SDK's challenge state (the SDK is not served), under a renamed name
// (package `challenge`, work.scheduling.BaseDialog kind 19 reads its result).
package challenge

interface ChallengeState {
    val result: Any?
}
