/*
 * Holds the icon, subtitle and text bindings for one about-feature list row. Each binding is
 * resolved once from the row view when the holder is created.
 */
package app.ui5

import android.view.View
import sessions.SessionHandle
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter
import recycler.BaseViewHolder
import com.movi.taxi.partner.R

class AboutFeatureItemHolder(itemView: View) :
    BaseViewHolder(itemView),
    SessionHandle {
    @JvmField val icon: AvatarView = AvatarView(itemView, R.id.about_feature_item_icon)
    @JvmField val subtitle: TextViewPresenter =
        TextViewPresenter(itemView, R.id.about_feature_item_subtitle)
    @JvmField val text: TextViewPresenter = TextViewPresenter(itemView, R.id.about_feature_item_text)
}
