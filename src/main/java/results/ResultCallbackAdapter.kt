package results

import androidx.activity.result.ActivityResultCallback
import app.platform.CardScanResultCallback
import cardscan.CardScanResult

/**
 * An activity-result callback handing the result on to its target, chosen by kind: 2 is the card scan's
 * result for app.platform.CardScanResultCallback (app.platform.DispatchHolder registers the scan with it).
 */
class ResultCallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) : ActivityResultCallback<CardScanResult> {
    override fun onActivityResult(result: CardScanResult) {
        when (kind) {
            2 -> (target as CardScanResultCallback).onResult(result)
            else -> throw IllegalStateException("ResultCallbackAdapter kind $kind is not known")
        }
    }
}
