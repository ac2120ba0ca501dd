// Stands in for the Stripe card-scan screen's scan coroutine (not served) under the renamer's name (kind 3,
// launched on the screen's lifecycle scope by app.tasks2.TaskRunnable 3): the stand-in has no camera frames to
// scan, so the job ends the scan cancelled. completion is the coroutine's continuation, as compiled lambdas take it.
package app.scanning

import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import kotlin.coroutines.Continuation

class CardScanJob(
    private val activity: CardScanActivity,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            3 -> activity.cancelScan()
            else -> throw IllegalStateException("CardScanJob kind $kind is not known")
        }
        return Unit
    }
}
