package flocashviews

import android.app.Activity
import app.ui.widgets.HtmlTextBinding
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

/**
 * Builds the Flocash payment screen's two panels by index, over their views in flocash_payment:
 * 0 the payment panel's text, 1 the account panel's HTML text (the types its field getter,
 * app.offers.ValueExtractor, casts them to).
 */
class Callback(private val activity: Activity, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextViewPresenter(activity, R.id.flocash_payment_text)
        else -> HtmlTextBinding(activity, R.id.flocash_payment_account_text)
    }
}
