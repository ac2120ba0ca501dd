package providers

import android.os.Handler
import android.os.Looper

/**
 * The app's merged value providers (LazyFactory.create(DefaultProviders(kind))), one kind per
 * caller: 21 is the bottom-bar manager's handler on the main thread (BottomBarManager.handler,
 * which posts and cancels the bars' timed hides). Kinds 18-20 (analytics2.AnalyticsModule's
 * trackers) are not written: no call site shows what they build.
 */
class DefaultProviders<T>(@JvmField val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        21 -> Handler(Looper.getMainLooper())
        else -> throw IllegalArgumentException("DefaultProviders kind $kind is not written")
    } as T
}
