package pixviews

import android.app.Activity
import app.driver.ui4.TextStyleBinder
import app.driver.ui4.TextStyleColorView
import app.ui.widgets.AvatarView
import app.ui.widgets.TextViewPresenter
import app.ui5.ButtonTextHolder
import com.movi.taxi.partner.R

/**
 * Builds the link-code payment screen's views by index, over their views in payment_with_code
 * (PaymentWithCodeActivity's fields in that order), each of the type its binder in
 * PaymentPresenter's code screen takes (PaymentViewExtractor 22-28): 0 state label (the code
 * hint), 1 the code's expiry progress, 2 the code field's copy / regenerate icon, 3 the code (its
 * colour follows the expiry), 4 the wait / expired line (red when expired), 5 instructions, 6 the
 * copy / new-code button (ButtonTextHolder mode 3).
 */
class Callback(private val activity: Activity, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextViewPresenter(activity, R.id.payment_with_code_state_label)
        1 -> ExpiryProgressView(activity, R.id.payment_with_code_embedded_input)
        2 -> AvatarView(activity, R.id.payment_with_code_embedded_input_button)
        3 -> TextStyleColorView(activity, R.id.payment_with_code_input)
        4 -> TextStyleBinder(activity, R.id.payment_with_code_error_label)
        5 -> TextViewPresenter(activity, R.id.payment_with_code_instructions)
        else -> ButtonTextHolder(activity, 3)
    }
}
