/*
 * Holds one selectable row, giving it a background from ItemBackgrounds and wrapping its name text
 * and end icon.
 */
package app.driver.ui4

import android.view.View
import com.movi.taxi.partner.R
import drawables.ItemBackgrounds
import recycler.BaseViewHolder
import readonly.ReadOnlySession
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter

class SelectItemViewHolder(itemView: View) : BaseViewHolder(itemView), ReadOnlySession {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the background is
     * set before the presenters are created.
     */
    init {
        itemView.background = ItemBackgrounds.create(itemView.context)
    }

    val nameView =
        TextViewPresenter(itemView, R.id.select_item_name, 0)
    val iconView =
        AvatarView(itemView, R.id.select_item_icon_end, 0)
}
