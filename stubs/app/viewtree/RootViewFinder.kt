// Stands in for the Facebook SDK's root-view lookup (not in the offline repository), as
// its caller uses it (app.workmanager.IdleScrollRunnable kind 28): the root of the activity's window, or
// null without an activity or window.
package app.viewtree

import android.app.Activity
import android.view.View

object RootViewFinder {
    @JvmStatic
    fun rootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
