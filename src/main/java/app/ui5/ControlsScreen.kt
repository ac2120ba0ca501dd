package app.ui5

import android.view.View
import app.ui.widgets.AvatarView
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import payment2.PaymentMethod
import recycler.BaseViewHolder

/**
 * A saved card's row on the cards screen (layout credit_card_item), filled by ActionHandler's
 * bind: the card type's icon, the holder's name, the last digits, a status text (saved/expired),
 * the active-card indicator and the flags indicator (expired, default or saved).
 */
class ControlsScreen(itemView: View) : BaseViewHolder(itemView), PaymentMethod {
    @JvmField val avatar: AvatarView = AvatarView(itemView, R.id.credit_card_item_icon)
    @JvmField val holderNameView: TextViewPresenter = TextViewPresenter(itemView, R.id.credit_card_item_holder_name)
    @JvmField val digitsView: StatusControls = StatusControls(itemView, R.id.credit_card_item_digits)
    @JvmField val statusText: TextValueView = TextValueView(itemView, R.id.credit_card_item_status)
    @JvmField val activeIndicator: BaseViewPresenter = BaseViewPresenter(itemView, R.id.credit_card_item_active)
    @JvmField val flagsIndicator: BaseViewPresenter = BaseViewPresenter(itemView, R.id.credit_card_item_flags)
}
