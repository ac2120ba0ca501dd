// Stands in for Stripe card-scan's CardScanSheet under the renamer's name (stripecardscan is not served):
// `registration` is the activity-result launcher the add-card screen registers (app.platform.DispatchHolder
// kind 0) and `contract` the scan screen's contract: the request (w20.l) goes to the scan screen
// (com.stripe.android.stripecardscan.cardscan.CardScanActivity, whose stand-in has no camera and ends the
// scan at once), and its result intent's "result" extra is read back; a result without one is a failure,
// as the SDK reads it.
package cardscan

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.stripe.android.stripecardscan.cardscan.CardScanActivity

class CardScanLauncher {
    lateinit var registration: ActivityResultLauncher<w20.l>

    companion object {
        const val EXTRA_REQUEST = "request"
        const val EXTRA_RESULT = "result"

        @JvmField
        val contract: ActivityResultContract<w20.l, CardScanResult> = object : ActivityResultContract<w20.l, CardScanResult>() {
            override fun createIntent(context: Context, input: w20.l): Intent =
                Intent(context, CardScanActivity::class.java).putExtra(EXTRA_REQUEST, input)

            override fun parseResult(resultCode: Int, intent: Intent?): CardScanResult =
                intent?.getSerializableExtra(EXTRA_RESULT) as CardScanResult?
                    ?: CardScanResult.Failed(IllegalStateException("No data in the result intent"))
        }
    }
}
