@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the 3DS2 timer types are internal to the served SDK
// Stands in for compiled suspend blocks of served libraries merged under the renamer's name googlepay.LaunchBlock
// (target, completion, kind); the completion is the compiled form's (always null at the call sites). Kind 16
// (androidx.lifecycle.b_2 kind 23, run through withContext(workContext)) = Stripe 3DS2's
// DefaultTransactionTimer.start block: wait the timer's timeout, then time the transaction out. Hands on to the
// served stripe-3ds2-android's own start through its public TransactionTimer (its timeout is private there).
package googlepay

import com.stripe.android.stripe3ds2.transaction.TransactionTimer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchBlock(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            16 -> {
                (target as TransactionTimer).start()
            }
            else -> throw IllegalStateException("kind $kind")
        }
}
