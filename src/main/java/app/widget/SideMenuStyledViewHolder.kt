/*
 * Styled row holder whose secondary text is coloured per style by a SideMenuTextColorStyler using
 * scheme 0.
 */
package app.widget

import android.view.View
import com.movi.taxi.partner.R
import com.lanviren.mobile.presentation.presenter.sidemenu.StyledItemView

class SideMenuStyledViewHolder(itemView: View) : SideMenuItemViewHolder(itemView), StyledItemView {
    val secondaryTextStyler =
        SideMenuTextColorStyler(itemView = itemView, id = R.id.side_menu_item_secondary_text, kind = 0)
}
