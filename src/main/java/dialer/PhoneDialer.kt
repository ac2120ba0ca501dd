package dialer

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the phone's dialer with a number filled in (DriverMainPresenter's SOS button, when the
 * driver profile names one SOS number). The dialer is started from the application context, so
 * it runs as a new task.
 */
class PhoneDialer(val context: Context) {
    fun call(number: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
