// Stands in for the Stripe Android SDK's payment confirmation screen
// (com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity; the SDK's
// payments-core is not served): no confirmation runs here; it finishes at once, canceled. G0 = its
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
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object G0
}
