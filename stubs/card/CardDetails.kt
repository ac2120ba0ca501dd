// Stands in for Stripe card-scan's ScannedCard (stripecardscan is not served): the scanned card's number,
// as the scan screen's completed result carries it (androidx.lifecycle.LifecycleCoroutineBlock's last kind).
package card

import java.io.Serializable

class CardDetails(@JvmField val pan: String) : Serializable
