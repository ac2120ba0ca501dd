package app.ui5

import android.view.View
import com.movi.taxi.partner.R
import recycler.BaseViewHolder

/**
 * Row of a selectable card; SelectableCardBinding (the inactive foreground) and
 * SelectedStateBinding (the selected state) show or hide its selected mark.
 */
class CardViewHolder(itemView: View) : BaseViewHolder(itemView) {
    @JvmField
    val selectedMark: View = itemView.findViewById(R.id.card_selected_mark)
}
