package cardscan

/**
 * The card-scan screen's controller (androidx.lifecycle.b_2 kind 0x0c launches its scanner's work,
 * tasks.MergedTask kind 5, on the main dispatcher in the scanner's activity scope). Assumed form:
 * nothing else reads it.
 */
class ScanController(@JvmField val scanner: CardScanner)
