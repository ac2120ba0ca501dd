// Stands in for the Stripe SDK's bank account collection pieces (payments-core is not served), under the
// renamer's names, as androidx.lifecycle.b_2 kinds 2, 3, 10, 0x0d and 0x11 use them: BankAccountViewModel =
// CollectBankAccountViewModel (viewEffects, the effects its activity collects; startCollection, its start step in
// the compiled form, continuation last), FinishEffect = its finish-with-result view effect, EffectCollector = the
// activities' view-effect collectors by kind (0 CollectBankAccountActivity, 1 FinancialConnectionsSheetLiteActivity,
// 2 PaymentLauncherConfirmationActivity, 6 GooglePayLauncherActivity): each finishes its activity with the result
// an effect carries (RESULT_OK for a completed payment, RESULT_CANCELED otherwise); kind 1 opens a page for
// lite.OpenUrlEffect. No Stripe API runs here: the start step answers failure, as the other Stripe stand-ins do.
package bankaccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.coroutines.PaymentCompletedResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import lite.OpenUrlEffect
import lite.SheetEffect

/** The view effect that finishes the activity with [result]. */
class FinishEffect(@JvmField val result: Any?)

class BankAccountViewModel : ViewModel() {
    @JvmField
    val viewEffects = MutableSharedFlow<Any?>(replay = 1)

    companion object {
        /** Emits the finish effect with a failure: the SDK that would collect the account is not served. */
        @JvmStatic
        fun startCollection(model: BankAccountViewModel, continuation: Continuation<*>): Any? {
            val call: suspend () -> Any? = {
                model.viewEffects.emit(FinishEffect(IllegalStateException("bank account collection is not available")))
            }
            @Suppress("UNCHECKED_CAST")
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}

class EffectCollector(@JvmField val activity: Activity, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value is FinishEffect) finishWith(value.result)
            1 -> when (value) {
                is SheetEffect -> finishWith(value.result)
                is OpenUrlEffect -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value.url)))
            }
            2, 6 -> if (value != null) finishWith(value)
            else -> throw IllegalStateException("kind $kind")
        }
    }

    private fun finishWith(result: Any?) {
        activity.setResult(if (result is PaymentCompletedResult) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
