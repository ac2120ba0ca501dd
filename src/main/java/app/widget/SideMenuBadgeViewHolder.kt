/*
 * Row holder for the badge item type. Besides the inherited icon and main text, it wraps the
 * secondary text view in a presenter and gives that view a rounded background filled with the
 * theme's positive accent colour.
 */
package app.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.theme.ThemeColors
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.mobile.presentation.presenter.sidemenu.AvatarRepresentation

class SideMenuBadgeViewHolder(itemView: View) : SideMenuItemViewHolder(itemView), AvatarRepresentation {

    val secondaryText: TextViewPresenter

    init {
        val secondaryTextView = itemView.findViewById<TextView>(R.id.side_menu_item_secondary_text)
        secondaryText = TextViewPresenter(secondaryTextView)
        val ctx = itemView.context
        secondaryTextView.background = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            setColor(ThemeColors.lock.getColors(ctx).accentPositive.c)
            val cornerRadius = ctx.resources.getDimension(R.dimen.side_menu_new_label_corner_radius)
            // Eight entries because cornerRadii takes an x and a y radius for each of the four
            // corners, so all corners get the same rounding.
            cornerRadii = FloatArray(8) { cornerRadius }
        }
    }
}
