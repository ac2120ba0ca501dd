package app.task2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.driver.ui4.StyledTextColorView
import com.movi.taxi.partner.R

/**
 * The (target, kind) initializer of a lazy value:
 * - 4: the payout documents screen's review status (DriverPayoutDocumentsActivity.documentsLazy),
 *   an ActionView its status binder colours by the review's mode (ArgumentMapper 25, ModeBinder);
 * - 10: AppUsageTracker's handler, on the main thread, that runs its alive-time loop.
 */
class LazyInitializer<T>(val target: Any, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        4 -> StyledTextColorView(target as Activity, R.id.documents_review_status)
        10 -> Handler(Looper.getMainLooper())
        else -> throw IllegalArgumentException("LazyInitializer kind $kind")
    } as T
}
