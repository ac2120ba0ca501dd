// Stands in for the Stripe Android SDK's payment confirmation screen
// (com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity; the SDK's
// payments-core is not served): no confirmation runs here; it finishes at once, declined (RESULT_CANCELED)
// unless a test has called approveNext(true) (RESULT_OK, as a completed payment), as the 3DS2 stand-in. G0 = its
// companion object (the name the shrunk code reads it under; app.core.DispatchFunction kind 19). A() = its view
// model, p = the launcher results it streams (androidx.lifecycle.b_2 kind 0x0d collects them).
package com.stripe.android.payments.paymentlauncher

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow

class PaymentLauncherViewModel : ViewModel() {
    @JvmField
    val p = MutableSharedFlow<Any?>(replay = 1)
}

class PaymentLauncherConfirmationActivity : AppCompatActivity() {
    fun A(): PaymentLauncherViewModel = ViewModelProvider(this)[PaymentLauncherViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(if (approveNext) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        approveNext = false
        finish()
    }

    companion object G0 {
        private var approveNext = false

        /** Lets a test's own call decide the next confirmation's outcome (false: declined). */
        @JvmStatic
        fun approveNext(approved: Boolean) {
            approveNext = approved
        }
    }
}
