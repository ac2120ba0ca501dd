/*
 * Binds one top-up method row. It sets the row background from BackgroundProvider, then resolves
 * the icon and name bindings from the row view.
 */
package app.ui5

import android.view.View
import app.driver.topup.TopUpHost
import app.theme.BackgroundProvider
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter
import recycler.BaseViewHolder
import com.movi.taxi.partner.R

class MethodItemHolder(itemView: View) : BaseViewHolder(itemView),
    TopUpHost {
    val icon: AvatarView
    val name: TextViewPresenter
    init {
        // The background is applied once per holder, in init, before the child bindings are
        // created.
        itemView.setBackground(BackgroundProvider.background(itemView.context))
        icon = AvatarView(itemView, R.id.method_icon)
        name = TextViewPresenter(itemView, R.id.method_name)
    }
}
