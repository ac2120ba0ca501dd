// Stands in for the Stripe Android SDK's payment confirmation screen
// (com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity; the SDK's
// payments-core is not served): no confirmation runs here; it finishes at once, canceled. G0 = its
// companion object (the name the shrunk code reads it under; app.core.DispatchFunction kind 19).
package com.stripe.android.payments.paymentlauncher

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PaymentLauncherConfirmationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object G0
}
