/*
 * Supplies the select channels screen parts by type: 0 is the title, 1 the description, 2 the
 * channel list adapter, and any other value the save button. The adapter inflates
 * select_channels_item rows through ItemViewHolderCreator. It passes only a divider by name,
 * leaving its other parameters at their defaults.
 */
package app.driver.ui4

import app.callback2.RecyclerAdapter
import app.divider.DividerDecoration
import app.ui.widgets.TextViewPresenter
import app.ui.widgets.TextValueView
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity

class DriverSelectChannelsViewFactory(
    private val activity: DriverSelectChannelsActivity, private val type: Int
) : () -> Any? {

    override fun invoke() = when (type) {
        0 -> TextViewPresenter(activity, R.id.select_channels_page_title)
        1 -> TextViewPresenter(activity, R.id.select_channels_description)
        2 -> RecyclerAdapter(
            activity,
            R.id.select_channels_list,
            ExtendedViewHolderFactory(
                R.layout.select_channels_item,
                0,
                ItemViewHolderCreator
            ),
            decoration = DividerDecoration(activity)
        )

        else -> TextValueView(activity, R.id.select_channels_save_button)
    }
}
