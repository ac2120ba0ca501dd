package pixviews

import android.app.Activity
import app.ui.widgets.TextFieldView
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R

/**
 * Builds the Pix details form's views by index, over their views in pix_details (indices as
 * PixDetailsActivity's fields use them): 0 full name, 1 per-use charge label, 2 description,
 * 3 one-time-use switch, 4 its label, 5 email, 6 tax id, 7 phone, 8 save button, 9 image label
 * (RegistrationForm.regionSelector), 10 country code (RegistrationForm.countryCodeField), 11 image hint.
 */
class PixFieldSupplier(private val activity: Activity, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextFieldView(activity, R.id.pix_details_full_name)
        1 -> TextViewPresenter(activity, R.id.pix_details_per_use_charge_label)
        2 -> ClickableTextView(activity, R.id.pix_details_description)
        3 -> TextValueView(activity, R.id.pix_details_one_time_use)
        4 -> TextViewPresenter(activity, R.id.pix_details_one_time_use_label)
        5 -> TextFieldView(activity, R.id.pix_details_email)
        6 -> TextFieldView(activity, R.id.pix_details_tax_id)
        7 -> TextFieldView(activity, R.id.pix_details_phone)
        8 -> TextValueView(activity, R.id.pix_details_save_button)
        9 -> TextValueView(activity, R.id.pix_details_image_label)
        10 -> TextFieldView(activity, R.id.pix_details_country_code)
        else -> ClickableTextView(activity, R.id.pix_details_image_hint)
    }
}
