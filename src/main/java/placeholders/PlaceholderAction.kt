package placeholders

import actions.ViewPostAction
import android.app.Activity
import android.view.View

/**
 * The cards screen's empty placeholder task (CreditCardsActivity.onCreate posts it on the
 * placeholder): the same placement as the transactions screen's (ViewPostAction kind 4), the
 * placeholder's top margin set to the collapsing toolbar's height once the view is laid out.
 */
class PlaceholderAction(val activity: Activity, val view: View) : Runnable {

    override fun run() {
        ViewPostAction.placeBelowToolbar(activity, view)
    }
}
