/*
 * Base holder shared by the badge, profile and styled side menu rows. It finds the row's icon and
 * main text views and wraps them in binders that the subclasses inherit.
 */
package app.widget

import android.view.View
import recycler.BaseViewHolder
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import icons.LevelIcon
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator

abstract class SideMenuItemViewHolder(itemView: View) : BaseViewHolder(itemView), LevelIcon {
    val iconView: ImageViewWithIndicator = itemView.findViewById(R.id.side_menu_item_icon)

    val iconBinder: AvatarView = AvatarView(iconView = iconView)

    val indicator: IndicatorToggle = IndicatorToggle(this, 0)

    val mainText: TextViewPresenter = TextViewPresenter(itemView, R.id.side_menu_item_main_text, 0)
}
