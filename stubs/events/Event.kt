// Stands in for Stripe card-scan's scan-screen state under the name app.scan.model.SetupLambda's
// scanner step imports (events.Event; stripecardscan is not served): DEFAULT = the state a scan starts
// in, looking for a card (scanui.InitialViewState, the states CardScanActivity shows). Assumed: the one
// constant read, and that it is the screen's start state.
package events

import scanui.InitialViewState
import scanui.ScanViewState

object Event {
    @JvmField
    val DEFAULT: ScanViewState = InitialViewState
}
