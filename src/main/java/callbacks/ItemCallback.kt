package callbacks

import app.compose2.CommonListItemState
import intents.ItemClick

/**
 * A list page's row-click wrapper around its intent callback, by kind: 3 (app.compose2.CommonListPageContent's
 * item click, remembered with the page's intent callback) hands the callback an ItemClick for the clicked
 * item. No other kind is called.
 */
class ItemCallback(val target: Function1<Any?, Unit>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> target.invoke(ItemClick(p1 as CommonListItemState))
            else -> throw IllegalArgumentException("ItemCallback kind $kind")
        }
    }
}
