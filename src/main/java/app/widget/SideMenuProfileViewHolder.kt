/*
 * Profile row holder that adds a rating area. Its rating text presenter receives this holder so
 * that it can show or hide the whole rating container.
 */
package app.widget

import android.view.View
import android.view.ViewGroup
import com.movi.taxi.partner.R
import com.lanviren.mobile.presentation.presenter.sidemenu.ProfileItemView

class SideMenuProfileViewHolder(itemView: View) : SideMenuItemViewHolder(itemView), ProfileItemView {
    val ratingContainerView = itemView.findViewById<ViewGroup>(R.id.side_menu_item_rating_container)
    val ratingText = SideMenuRatingTextView(itemView, this)
}
