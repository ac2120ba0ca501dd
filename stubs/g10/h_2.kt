// Stands in for Stripe Financial Connections lite's finishing step under its machine name g10.h_2 (the SDK is
// not served), launched by app.lambdas.TaggedLambda kind 13 when the sheet's web view reaches its success URL
// (cancelled false) or its cancel URL (true): kind 0 the data flow, kind 1 the token flow. The session receipt
// of the sheet's configuration is fetched through its repository; a failed fetch finishes the sheet Failed
// (f10.g_2), a cancel with no linked account Canceled (sheetresult.DefaultResult), otherwise Completed with the
// session (e10.m_2; the token flow's token is the session's own, not carried apart). The linked accounts are the
// receipt's "accounts" list ("data" inside it, as Stripe's list objects; assumed).
package g10

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import lite.SheetEffect
import lite.SheetLiteViewModel

class h_2(
    @JvmField val viewModel: SheetLiteViewModel,
    @JvmField val cancelled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val step: suspend () -> Any? = { finish() }
        return step.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun finish() {
        val receipt = viewModel.repository.fetchSessionReceipt(viewModel.e.configuration)
        val session = receipt.getOrElse {
            viewModel.effects.flow.emit(SheetEffect(f10.g_2(it)))
            return
        }
        val result: Any? = if (cancelled && !hasAccounts(session)) {
            sheetresult.DefaultResult.instance
        } else {
            e10.m_2(session)
        }
        viewModel.effects.flow.emit(SheetEffect(result))
    }

    private fun hasAccounts(session: Any?): Boolean {
        val accounts = (session as? l10.t0_2)?.json?.get("accounts") as? JsonObject ?: return false
        return ((accounts["data"] as? JsonArray)?.size ?: 0) > 0
    }
}
