/*
 * Recycler holder for a region picker section header, wrapping its header text view. The field is
 * a JvmField, so Java callers read it directly.
 */
package app.ui5

import android.view.View
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import search.SearchSection

class RegionPickerHeaderHolder(itemView: View) : BaseViewHolder(itemView), SearchSection {
    @JvmField
    val headerHolder = TextViewPresenter(itemView, R.id.region_picker_list_item_header, 0)
}
