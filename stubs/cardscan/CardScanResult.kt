// Stands in for Stripe card-scan's CardScanSheetResult (stripecardscan is not served): how a scan ended, as
// the scan screen's result intent carries it ("result" extra): a scanned card's number, a scan the user
// cancelled, or a failure.
package cardscan

import java.io.Serializable

sealed class CardScanResult : Serializable {
    class Completed(@JvmField val pan: String) : CardScanResult() {
        /** The SDK's form: the scanned card (androidx.lifecycle.LifecycleCoroutineBlock's last kind builds it so). */
        constructor(card: card.CardDetails) : this(card.pan)
    }
    class Canceled(@JvmField val reason: Any?) : CardScanResult()
    class Failed(@JvmField val error: Throwable) : CardScanResult()
}
