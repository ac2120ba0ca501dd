/*
 * Row holder for one channel entry, binding its name, hint and on/off switch. The click listener
 * is attached once, at construction, and sends every switch tap to the SwitchStateView's toggle
 * method. The toggle's view must be a SwitchCompat, or the cast throws.
 */
package app.driver.ui4

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.driver.locationpolicy.LocationPolicyItem
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import recycler.BaseViewHolder

class SelectChannelsItemViewHolder(
    itemView: View
) : BaseViewHolder(itemView), LocationPolicyItem {

    val nameView = TextViewPresenter(itemView, R.id.select_channels_item_name, 0)
    val hintView = TextViewPresenter(itemView, R.id.select_channels_item_hint, 0)
    val toggleHolder = SwitchStateView(itemView, R.id.select_channels_item_toggle).also { toggle ->
        (toggle.view as SwitchCompat).setOnClickListener { toggle.toggle() }
    }

}
