// Stands in for the Facebook SDK's registry of views its suggested events watch (not in the offline
// repository), as its callers use it (app.workmanager.IdleScrollRunnable kind 28,
// SuggestedEventBinder): one key per bound view.
package app.suggest

import java.util.Collections

object ViewObserverRegistry {
    @JvmField
    val observedViews: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())
}
