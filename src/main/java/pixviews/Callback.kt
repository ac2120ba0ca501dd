package pixviews

import android.app.Activity
import app.ui.widgets.TextFieldView
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import app.ui5.ButtonTextHolder
import com.movi.taxi.partner.R

/**
 * Builds the link-code payment screen's views by index, over their views in payment_with_code:
 * 0 state label, 1 embedded code input, 2 the embedded input's button (ButtonTextHolder mode 3),
 * 3 code input, 4 error label, 5 instructions, 6 new-code button (PaymentWithCodeActivity's
 * fields in that order).
 */
class Callback(private val activity: Activity, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextViewPresenter(activity, R.id.payment_with_code_state_label)
        1 -> TextFieldView(activity, R.id.payment_with_code_embedded_input)
        2 -> ButtonTextHolder(activity, 3)
        3 -> TextFieldView(activity, R.id.payment_with_code_input)
        4 -> TextViewPresenter(activity, R.id.payment_with_code_error_label)
        5 -> TextViewPresenter(activity, R.id.payment_with_code_instructions)
        else -> TextValueView(activity, R.id.payment_with_code_new_code_button)
    }
}
