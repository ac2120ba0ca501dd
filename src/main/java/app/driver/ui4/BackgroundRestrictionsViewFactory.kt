/*
 * Builds the one view binding for the background restrictions screen that the index, fixed at
 * construction, selects, and builds a new one on each call. The result is typed Any, so the caller
 * must cast it to the type that its index yields.
 */
package app.driver.ui4

import android.view.View
import app.callback2.RecyclerAdapter
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity

internal class BackgroundRestrictionsViewFactory(
    private val activity: DriverBackgroundRestrictionsActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        // Indexes 0 to 5 pick fixed bindings. Index 4 returns the raw toolbar view, not a
        // presenter. Every other value, negative ones included, yields the restriction list
        // adapter, whose rows come from the shared RestrictionViewHolderCreator.
        return when (index) {
            0 -> BaseViewPresenter(activity, R.id.restrictions_title)
            1 -> TextViewPresenter(activity, R.id.restrictions_summary)
            2 -> TextValueView(activity, R.id.button_ok)
            3 -> TextValueView(activity, R.id.button_skip_forevermore)
            4 -> activity.findViewById<View>(R.id.toolbar)
            5 -> BackgroundRestrictionsVisibility(activity)
            else -> RecyclerAdapter(
                activity, R.id.restrictions_list,
                ExtendedViewHolderFactory(R.layout.driver_background_restriction_item, 0, RestrictionViewHolderCreator.instance),
                null, false, null, 120
            )
        }
    }
}
