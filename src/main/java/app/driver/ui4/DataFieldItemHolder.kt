/*
 * Holds one data field row for a recycler list: a name text presenter and a value presenter, both
 * found inside the row's item view.
 */
package app.driver.ui4

import android.view.View
import com.movi.taxi.partner.R
import app.widget.SideMenuTextColorStyler as FieldValuePresenter
import diff.DiffListener as DataFieldItemListener
import recycler.BaseViewHolder
import app.ui.widgets.TextViewPresenter

class DataFieldItemHolder(
    itemView: View
) : BaseViewHolder(itemView), DataFieldItemListener {
    val name = TextViewPresenter(itemView, R.id.data_field_item_name, 0)

    val value = FieldValuePresenter(itemView, R.id.data_field_item_value, 7)
}
