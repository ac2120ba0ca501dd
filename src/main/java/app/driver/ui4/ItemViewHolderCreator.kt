package app.driver.ui4

import android.view.View
import recycler.BaseViewHolder

/**
 * Makes the select-channels list's rows (select_channels_item) from inflated views, for the
 * channel list's ExtendedViewHolderFactory (DriverSelectChannelsViewFactory).
 */
internal object ItemViewHolderCreator : (View) -> BaseViewHolder {

    override fun invoke(view: View): BaseViewHolder = SelectChannelsItemViewHolder(view)
}
