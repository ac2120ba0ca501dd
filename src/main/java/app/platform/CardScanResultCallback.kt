package app.platform

import app.logging.Logger2
import cards.CardNumberConsumer
import cardscan.CardScanResult

/**
 * The add-card screen's card-scan result (kind 0, over the scan's DispatchHolder: primary the
 * CardNumberConsumer, secondary the holder's logger): a scanned card's number goes to the consumer, a
 * failed scan is logged, a cancelled one changes nothing.
 */
class CardScanResultCallback(@JvmField val holder: DispatchHolder, @JvmField val kind: Int) {
    fun onResult(result: CardScanResult) {
        when (result) {
            is CardScanResult.Completed -> (holder.primary as CardNumberConsumer).accept(result.pan)
            is CardScanResult.Failed -> (holder.secondary as Logger2).error("Card scan failed", result.error)
            is CardScanResult.Canceled -> Unit
        }
    }
}
