// Stands in for Stripe Financial Connections' lite sheet activity (the SDK is not served), under the renamer's
// member names, as androidx.lifecycle.b_2 kind 10 reads it: A0 = its companion object, z0 = its lazy view model
// (lite.SheetLiteViewModel). Hands on to the served ViewModelProvider.
package com.stripe.android.financialconnections.lite

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import lite.SheetLiteViewModel

open class FinancialConnectionsSheetLiteActivity : AppCompatActivity() {
    @JvmField
    val z0: Lazy<SheetLiteViewModel> = lazy { ViewModelProvider(this)[SheetLiteViewModel::class.java] }

    companion object A0
}
