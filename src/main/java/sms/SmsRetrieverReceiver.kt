/*
 * Receives SMS Retriever broadcasts and, on a success status, launches the enclosed consent intent
 * through the supplied launcher. Other actions are ignored. Missing extras or status are only
 * logged, and non-success statuses such as timeout do nothing.
 */
package sms

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import androidx.activity.result.ActivityResultLauncher
import app.logging.Logger2 as Logger

class SmsRetrieverReceiver(private val activityResultLauncher: ActivityResultLauncher<Intent>) : BroadcastReceiver() {
    private val logger: Logger = Logger.create(SmsRetrieverReceiver::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return

        val extras = intent.extras ?: return logger.log("Bundle extras are null")
        if (!extras.containsKey(SmsRetriever.EXTRA_STATUS)) {
            return logger.log("Has no EXTRA_STATUS in extras. Available keys: " + extras.keySet().joinToString())
        }
        // The cast throws if EXTRA_STATUS holds something other than a Status.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
        when (status.statusCode) {
            // A success broadcast without a consent intent is skipped silently by the safe call.
            CommonStatusCodes.SUCCESS -> extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                ?.let {
                    try {
                        activityResultLauncher.launch(it)
                    } catch (e: ActivityNotFoundException) {
                        logger.log("Impossible to start activity for sms content request")
                    }
                }
        }
    }
}
