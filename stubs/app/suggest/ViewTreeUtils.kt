// Stands in for the Facebook SDK's view-hierarchy helpers (not in the offline repository), written
// from their caller (app.workmanager.IdleScrollRunnable kind 28): every view under a root, and the
// text a view shows.
package app.suggest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewTreeUtils {
    /** Every descendant of [root], depth first, the root itself left out. */
    @JvmStatic
    fun collectChildren(root: View): ArrayList<View> {
        val views = ArrayList<View>()
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                views.add(child)
                views.addAll(collectChildren(child))
            }
        }
        return views
    }

    /** A text view's text, or "" for any other view. */
    @JvmStatic
    fun textOf(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}
