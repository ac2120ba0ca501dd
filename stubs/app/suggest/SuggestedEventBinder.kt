// Stands in for the Facebook SDK's suggested-event binder (not in the offline repository), written
// from its caller (app.workmanager.IdleScrollRunnable kind 28): a scanned view is bound once per
// activity, recorded in ViewObserverRegistry; nothing is predicted or sent.
package app.suggest

import android.view.View

object SuggestedEventBinder {
    /** Returns whether the view was newly bound. */
    @JvmStatic
    fun bind(view: View, root: View, activityName: String): Boolean =
        ViewObserverRegistry.observedViews.add(activityName + ":" + System.identityHashCode(root) + ":" + System.identityHashCode(view))
}
