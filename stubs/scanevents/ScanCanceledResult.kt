// Stands in for Stripe card-scan's cancelled-scan result (stripecardscan is not served here): the
// "result" extra of a scan that ended without a card, with its reason.
package scanevents

import scancancel.ScanCancelReason
import java.io.Serializable

data class ScanCanceledResult(val reason: ScanCancelReason) : Serializable
