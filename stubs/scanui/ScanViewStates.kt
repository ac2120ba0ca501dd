// Stands in for Stripe card-scan's screen states (stripecardscan is not served): what the scan screen shows
// (com.stripe.android.stripecardscan.cardscan.CardScanActivity.finishWith): looking for a card, a card found,
// the card confirmed.
package scanui

sealed class ScanViewState

object InitialViewState : ScanViewState()

object FoundViewState : ScanViewState()

object ConfirmedViewState : ScanViewState()
