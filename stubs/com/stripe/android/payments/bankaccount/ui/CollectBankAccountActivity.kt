// Stands in for the Stripe Android SDK's CollectBankAccountActivity (payments-core is not served here): the
// screen the instant-debits bank account flow runs in. s(callback, contract) is the result registration
// app.ui.base.ThemeColors (tag 10, the financial connections sheet launcher) calls on it under a shrunk
// name: hands on to the served ComponentActivity.registerForActivityResult. G0 = its companion object, F0 = its
// lazy view model (bankaccount.BankAccountViewModel), as androidx.lifecycle.b_2 kind 2 reads them.
package com.stripe.android.payments.bankaccount.ui

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import bankaccount.BankAccountViewModel

open class CollectBankAccountActivity : AppCompatActivity() {
    @JvmField
    val F0: Lazy<BankAccountViewModel> = lazy { ViewModelProvider(this)[BankAccountViewModel::class.java] }

    fun <I, O> s(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    companion object G0
}
