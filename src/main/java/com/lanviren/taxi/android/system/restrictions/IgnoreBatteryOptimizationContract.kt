/*
 * Activity result contract with no input and no output. createIntent builds the intent from the
 * calling app's own package name, and parseResult discards both the result code and the returned
 * intent.
 */
package com.lanviren.taxi.android.system.restrictions

import android.content.Context
import android.content.Intent
import com.google.android.gms.internal.measurement.b4_2
import resultcontracts.Callback

class IgnoreBatteryOptimizationContract : Callback<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        val packageName = context.packageName
        return b4_2.p(packageName)
    }

    /**
     * Every outcome, including cancellation, maps to Unit, so callers learn only that the launched
     * screen has returned.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Unit {
        return Unit
    }

}
