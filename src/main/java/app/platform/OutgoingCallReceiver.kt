package app.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.phone.PhoneNumberConsumer

/**
 * Forwards the phone number of an outgoing or incoming call to [numberListener],
 * skipping a number equal to the last one forwarded.
 */
class OutgoingCallReceiver(val numberListener: PhoneNumberConsumer?) : BroadcastReceiver() {
    /**
     * Holds the last number forwarded, so a repeat broadcast for the same call is not forwarded
     * twice.
     */
    var lastNumber: String? = null

    override fun onReceive(context: Context, intent: Intent) {
        val number = if (Intent.ACTION_NEW_OUTGOING_CALL == intent.action) {
            // Both actions assume the intent has extras; an intent without them makes !! throw.
            intent.extras!!.getString(Intent.EXTRA_PHONE_NUMBER)
        } else {
            intent.extras!!.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
        }
        if (number != null && number.isNotEmpty()) {
            // With no listener, lastNumber is left unchanged, so the number is not counted as
            // forwarded.
            if (lastNumber != number && numberListener != null) {
                lastNumber = number
                numberListener.accept(number)
            }
        }
    }
}
