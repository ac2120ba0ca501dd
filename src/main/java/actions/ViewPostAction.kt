package actions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.movi.taxi.partner.R

/**
 * A task posted on a screen's view once it is attached and measured, by kind. Kind 4 (the
 * transactions screen's empty placeholder, TransactionsActivity.onCreate): places the placeholder
 * below the collapsing toolbar, as the scheduled jobs screen does with its no-items placeholder
 * (app.task2.DispatchTask kind 7): the top margin becomes the toolbar's height, 0 when the screen
 * has none; the other margins stay, and params that take no margins leave the view unchanged.
 */
class ViewPostAction(val kind: Int, val activity: Activity, val view: View) : Runnable {

    override fun run() {
        when (kind) {
            4 -> placeBelowToolbar(activity, view)
            else -> throw IllegalStateException("ViewPostAction kind $kind has no caller")
        }
    }

    companion object {
        @JvmStatic
        fun placeBelowToolbar(activity: Activity, view: View) {
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            val toolbarHeight = activity.findViewById<View>(R.id.collapsing_toolbar)?.height ?: 0
            params.setMargins(params.leftMargin, toolbarHeight, params.rightMargin, params.bottomMargin)
            view.requestLayout()
        }
    }
}
