/*
 * Creates a new binding for one widget of the turn-on-location page on each invoke, chosen by
 * kind: 0 title, 1 image, 2 message, 3 location type, 4 positive button, and any other kind the
 * negative button.
 */
package app.driver.ui4

import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity

class TurnOnLocationPageFactory(val activity: DriverTurnOnLocationServicesActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> TextViewPresenter(activity, R.id.turn_on_page_title)
        1 -> LocationIconView(activity, R.id.turn_on_page_image)
        2 -> TextViewPresenter(activity, R.id.turn_on_page_message)
        3 -> TextViewPresenter(activity, R.id.location_type)
        4 -> TextValueView(activity, R.id.turn_on_page_positive_button)
        else -> TextValueView(activity, R.id.turn_on_page_negative_button)
    }
}
