/*
 * Builds the region picker search field for kind 0. Any other kind gives the region list, whose
 * dispatcher gets every RegionPickerView item type and the activity's view holder creator.
 */
package app.ui5

import app.callback2.RecyclerList
import app.driver.NotificationDispatcher
import app.ui.widgets.TextFieldView
import com.movi.taxi.partner.R
import com.lanviren.mobile.presentation.presenter.regionpicker.RegionPickerView
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity

// Creates the region picker view selected by kind.
class RegionPickerViewFactory(private val activity: RegionPickerActivity, private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		return when (kind) {
			0 -> TextFieldView(activity, R.id.region_picker_search_box)
			else -> RecyclerList(activity, R.id.region_picker_list, NotificationDispatcher(RegionPickerView.ItemType.entries.toTypedArray(), activity::createViewHolder))
		}
	}
}
