/*
 * Builds one top-up method screen binding by index. Index 0 is the cancel button, and any other
 * index is the methods list section.
 */
package app.ui5

import app.callback2.ListSection
import lists.SpacingDecoration as ListSpacing
import app.ui.widgets.TextValueView
import app.pricing.dispatch.DispatchFunctions as ItemComparator
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity

// Creates the view binding chosen by index.
class SelectTopUpMethodFactory(
    val activity: SelectTopUpMethodActivity,
    val index: Int
) : () -> Any {
    /**
     * The list spacing here is built from resources alone, with no dimension ids passed.
     */
    override fun invoke(): Any = when (index) {
        0 -> TextValueView(activity, R.id.select_top_up_method_cancel)
        else -> ListSection(
            activity,
            R.id.select_top_up_method_methods,
            ItemComparator(22),
            ListSpacing(activity.resources)
        )
    }
}
