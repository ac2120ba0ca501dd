/*
 * Recycler holder for one region picker entry, wrapping its flag image, country name and code
 * views. The fields are JvmFields, so Java code reads them as plain fields.
 */
package app.ui5

import android.view.View
import recycler.BaseViewHolder
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import search.SearchEntry

class RegionPickerItemHolder(itemView: View): BaseViewHolder(itemView), SearchEntry
{
    @JvmField val flagView = AvatarView(itemView, R.id.region_picker_list_item_flag, 0)
    @JvmField val countryNameView = CountryNamePresenter(itemView, R.id.region_picker_list_item_country_name, 1)
    @JvmField val codeView = TextViewPresenter(itemView, R.id.region_picker_list_item_code, 0)
}
