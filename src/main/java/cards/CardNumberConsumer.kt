package cards

import app.ui.widgets.TextFieldView
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.lanviren.taxi.design.customviews.TextField

/**
 * Takes a scanned card number into the add-card form (AddCreditCardActivity builds it as kind 2 for its
 * card-scan holder, app.platform.DispatchHolder): the number is written into the card number field as if
 * typed, through the field's own text view, so the field's text listener hands it to the form's presenter
 * (TextFieldView.setValue mutes that listener, for values the presenter itself sets).
 */
class CardNumberConsumer(@JvmField val activity: AddCreditCardActivity, @JvmField val kind: Int) {
    fun accept(cardNumber: String) {
        val field = (activity.cardNumberField as Lazy<*>).value as TextFieldView
        (field.view as TextField).setText(cardNumber)
    }
}
