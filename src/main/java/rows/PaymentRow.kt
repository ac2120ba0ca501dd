package rows

import android.view.View
import app.ui.widgets.AvatarView
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.TextValueView
import com.movi.taxi.partner.R
import payment2.PaymentMethod
import recycler.BaseViewHolder

/**
 * A payment option's row on the credit info screen (CallbackDispatcher's bind fills it): the
 * option's icon, its label, and an indicator shown only while the option is enabled.
 */
class PaymentRow(itemView: View) : BaseViewHolder(itemView), PaymentMethod {
    @JvmField val avatar: AvatarView = AvatarView(itemView, R.id.payment_row_icon)
    @JvmField val label: TextValueView = TextValueView(itemView, R.id.payment_row_label)
    @JvmField val indicator: BaseViewPresenter = BaseViewPresenter(itemView, R.id.payment_row_indicator)
}
