// Stands in for the Stripe SDK's Google Pay launcher activities (com.stripe.android.googlepaylauncher, not
// served) under the renamer's member names: E0 is the activity's lazy error reporter, A() its view model.
// GooglePayLauncherActivity's view model takes the confirm step's result (post); the payment-method
// launcher's view model holds its result in `state`. Each activity finishes once a result is there:
// RESULT_OK for a completed payment (app.coroutines.PaymentCompletedResult), RESULT_CANCELED otherwise.
package com.stripe.android.googlepaylauncher

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.coroutines.PaymentCompletedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import reporting.ErrorReporter
import kotlin.coroutines.CoroutineContext

/** The launchers' error reporter: failures go to the log. */
object GooglePayErrorReporter : ErrorReporter {
    override fun report(error: Throwable) {
        Log.w("GooglePayLauncher", "Google Pay error", error)
    }
}

private fun Activity.finishWith(result: Any) {
    setResult(if (result is PaymentCompletedResult) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    finish()
}

class GooglePayLauncherViewModel : ViewModel() {
    /** The context the confirm step runs in. */
    @JvmField
    val kind: CoroutineContext = Dispatchers.IO

    val result = MutableStateFlow<Any?>(null)

    /** The result as a read-only stream (androidx.lifecycle.b_2 kind 0x11 collects its source). */
    @JvmField
    val m = lite.ReadonlyEffects(result)

    fun post(value: Any) {
        result.value = value
    }
}

open class GooglePayLauncherActivity : AppCompatActivity() {
    companion object G0

    @JvmField
    val E0: Lazy<ErrorReporter> = lazy { GooglePayErrorReporter }

    fun A(): GooglePayLauncherViewModel = ViewModelProvider(this)[GooglePayLauncherViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            finishWith(A().result.filterNotNull().first())
        }
    }
}

class GooglePayPaymentMethodLauncherViewModel : ViewModel() {
    val state = MutableStateFlow<Any?>(null)
}

open class GooglePayPaymentMethodLauncherActivity : AppCompatActivity() {
    @JvmField
    val E0: Lazy<ErrorReporter> = lazy { GooglePayErrorReporter }

    fun A(): GooglePayPaymentMethodLauncherViewModel =
        ViewModelProvider(this)[GooglePayPaymentMethodLauncherViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            finishWith(A().state.filterNotNull().first())
        }
    }
}
