package ui

import android.app.Activity
import app.ui.widgets.TextFieldPresenter
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

/**
 * Builds the card top-up confirmation screen's views by index, over their views in
 * wallet_top_up_by_card_confirmation: 0 title, 1 subtitle, 2 details (the amount field that
 * app.walletview.WalletTopUpView's input binds), 3 confirm button (the order its field getter,
 * app.dialog4.ValueExtractor 21-24, reads them in).
 */
class TopUpConfirmationViewFactory(private val activity: Activity, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextViewPresenter(activity, R.id.top_up_confirmation_title)
        1 -> TextViewPresenter(activity, R.id.top_up_confirmation_subtitle)
        2 -> TextFieldPresenter(activity, R.id.top_up_confirmation_details)
        else -> TextValueView(activity, R.id.top_up_confirmation_confirm_button)
    }
}
