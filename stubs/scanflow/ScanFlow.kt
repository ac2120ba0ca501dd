// Stands in for Stripe card-scan's scan flow states (stripecardscan is not served), as the card-scan screen's
// state step (androidx.lifecycle.LifecycleCoroutineBlock kind 11) reads them: the flow's state update with
// its state (initial, card found, card confirmed), and the scan's outcome with the card number.
package scanflow

sealed class ScanFlowState

object InitialScanState : ScanFlowState()

object FoundScanState : ScanFlowState()

object ConfirmedScanState : ScanFlowState()

class ScanStateUpdate(@JvmField val state: ScanFlowState)

class CardScanOutcome(@JvmField val pan: String)
