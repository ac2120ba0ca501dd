// Stands in for the Stripe card-scan screen's camera-ready steps (not served) under the renamer's name, merged
// by kind (1 and 2, app.tasks2.TaskRunnable 3). The stand-in screen scans nothing: once a camera is there,
// either step ends the scan cancelled, as com.stripe.android.stripecardscan.cardscan.CardScanActivity does.
package app.cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanActivity

class CardScanAction(private val activity: CardScanActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(camera: Any?) {
        when (kind) {
            1, 2 -> activity.runOnUiThread { activity.cancelScan() }
            else -> throw IllegalStateException("CardScanAction kind $kind is not known")
        }
    }
}
