// Stands in for the Stripe SDK's AuthActivityStarterHost.ActivityHost (not served): the activity that
// starts the next payment step and the status bar colour to keep there.
package app.host

import androidx.activity.ComponentActivity

class PaymentHostActivityRef(@JvmField val activity: ComponentActivity, @JvmField val statusBarColor: Int?)
