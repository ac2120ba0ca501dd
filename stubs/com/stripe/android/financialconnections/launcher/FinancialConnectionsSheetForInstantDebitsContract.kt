// Stands in for the Stripe Android SDK's FinancialConnectionsSheetForInstantDebitsContract (the financial
// connections SDK is not served here): the activity result contract the instant-debits launcher
// (app.ui.base.ThemeColors tag 10) registers. The intent comes from the caller's intent builder over the
// launch arguments' bundle; the result is the sheet's result Intent as it comes back (the SDK's result
// types are not on the build).
package com.stripe.android.financialconnections.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class FinancialConnectionsSheetForInstantDebitsContract(
    private val intentBuilder: Function1<Any?, Any?>,
) : ActivityResultContract<f10.b_2, Any?>() {
    override fun createIntent(context: Context, input: f10.b_2): Intent = intentBuilder.invoke(input.toBundle()) as Intent

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent
}
