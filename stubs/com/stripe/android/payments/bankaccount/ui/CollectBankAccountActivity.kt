// Stands in for the Stripe Android SDK's CollectBankAccountActivity (payments-core is not served here): the
// screen the instant-debits bank account flow runs in. s(callback, contract) is the result registration
// app.ui.base.ThemeColors (tag 10, the financial connections sheet launcher) calls on it under a shrunk
// name: hands on to the served ComponentActivity.registerForActivityResult.
package com.stripe.android.payments.bankaccount.ui

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

open class CollectBankAccountActivity : AppCompatActivity() {
    fun <I, O> s(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)
}
