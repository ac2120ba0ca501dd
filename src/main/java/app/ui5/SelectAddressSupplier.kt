/*
 * Factory function for the select-address screen, whose type number picks what invoke builds.
 * Types 0 to 3 wrap the places title, the address edit field, the map cell text (ButtonTextHolder
 * mode 0) and the map cell image. Any other type builds the hints list adapter, which uses a
 * vertical LinearLayoutManager (orientation 1) and creates select_address_hint_item rows as
 * AddressCellHolders.
 */
package app.ui5

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.RecyclerAdapter
import app.ui.widgets.AvatarView
import app.ui.widgets.TextFieldView
import app.ui.widgets.TextViewPresenter
import app.view2.ExtendedViewHolderFactory
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity

class SelectAddressSupplier(val activity: SelectAddressActivity, val type: Int): () -> Any? {
    override fun invoke() = when (type) {
        0 -> TextViewPresenter(activity, R.id.favourite_places_title)
        1 -> TextFieldView(activity, R.id.select_address_edit)
        2 -> ButtonTextHolder(activity)
        3 -> AvatarView(activity, R.id.map_cell_item_image)
        else -> RecyclerAdapter(activity.findViewById<RecyclerView>(R.id.select_address_hints_list), ExtendedViewHolderFactory(R.layout.select_address_hint_item, 0, AddressCellHolderCreator.CREATOR), LinearLayoutManager(activity, 1, false), true)
    }
}
