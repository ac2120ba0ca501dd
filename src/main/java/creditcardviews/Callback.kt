package creditcardviews

import android.view.View
import app.ui.widgets.AvatarView
import app.ui.widgets.BaseViewPresenter
import app.ui.widgets.CheckBoxPresenter
import app.ui.widgets.TextFieldView
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.movi.taxi.partner.R

/**
 * Creates the add-card form's widget for [index] on [activity]'s layout (add_credit_card); the
 * activity keeps each one in a lazy, and the form's field getters (ViewModelExtractor 0-16,
 * ViewSelector 26-28 and its default) read them by the types built here.
 */
class Callback(val activity: AddCreditCardActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> TextValueView(activity, R.id.add_credit_card_header)
        1 -> TextFieldView(activity, R.id.add_credit_card_value_field)
        2 -> TextFieldView(activity, R.id.add_credit_card_card_number)
        3 -> TextValueView(activity, R.id.add_credit_card_text_value)
        // The form's scrolling container, under the toolbar.
        4 -> activity.findViewById<View>(R.id.add_credit_card_form)
        5 -> TextFieldView(activity, R.id.add_credit_card_scan_card)
        6 -> TextFieldView(activity, R.id.add_credit_card_save)
        7 -> TextFieldView(activity, R.id.add_credit_card_expiry)
        8 -> TextFieldView(activity, R.id.add_credit_card_cancel)
        9 -> TextValueView(activity, R.id.add_credit_card_card_type)
        10 -> TextFieldView(activity, R.id.add_credit_card_holder_name)
        11 -> TextFieldView(activity, R.id.add_credit_card_cvv)
        12 -> TextViewPresenter(activity, R.id.add_credit_card_terms)
        13 -> AvatarView(activity, R.id.add_credit_card_brand_icon)
        14 -> TextFieldView(activity, R.id.add_credit_card_address)
        15 -> TextFieldView(activity, R.id.add_credit_card_city)
        16 -> TextValueView(activity, R.id.add_credit_card_footer)
        17 -> AvatarView(activity, R.id.add_credit_card_issuer_icon)
        18 -> TextFieldView(activity, R.id.add_credit_card_zip)
        19 -> BaseViewPresenter(activity, R.id.add_credit_card_progress)
        20 -> TextViewPresenter(activity, R.id.add_credit_card_text)
        else -> CheckBoxPresenter(activity, R.id.add_credit_card_checkbox)
    }
}
