package providers

import android.os.Handler
import android.os.Looper

/**
 * The app's merged value providers (LazyFactory.create(DefaultProviders(kind))), one kind per
 * caller: 21 is the bottom-bar manager's handler on the main thread (BottomBarManager.handler,
 * which posts and cancels the bars' timed hides). Kinds 18-20 are analytics2.AnalyticsModule's
 * consent toggles (FieldExtractor reads them as AnalyticsToggle, AutoInitToggle and
 * CrashReportingToggle): 18 builds the Facebook SDK settings toggle, 19 the In-App Messaging
 * auto-init toggle, 20 the crash-reporting toggle.
 */
class DefaultProviders<T>(@JvmField val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        18 -> analytics2.AnalyticsToggle()
        19 -> analytics2.AutoInitToggle()
        20 -> analytics2.CrashReportingToggle()
        21 -> Handler(Looper.getMainLooper())
        else -> throw IllegalArgumentException("DefaultProviders kind $kind is not written")
    } as T
}
