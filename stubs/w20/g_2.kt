// Stands in for Stripe card-scan's CardScanConfiguration under its machine name (w20.g_2; stripecardscan is
// not served): the scan's configuration, the elements session id (null when the scan is not part of one),
// as app.actions2.ActionDispatcher's REQUEST_ADD_CARD builds it. Serializable, as it travels in the scan
// request's intent.
package w20

import java.io.Serializable

class g_2(@JvmField val elementsSessionId: String?) : Serializable
