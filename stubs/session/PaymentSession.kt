// Stands in for the Stripe Android SDK's payment session (the SDK is not served), under a renamed name
// (package `session`, work.scheduling.BaseDialog kind 14 reads the publishable key with its context).
package session

import android.content.Context

interface PaymentSession {
    val context: Context
}
