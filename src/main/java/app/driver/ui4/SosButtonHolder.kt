/*
 * Binds the SOS button but writes any text or value to a separately supplied text view. Values
 * must be strings or null, or the cast throws.
 */
package app.driver.ui4

import android.widget.TextView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import app.ui.widgets.TextValueView as ButtonPresenter

class SosButtonHolder(
    activity: DriverOnTheWayActivity,
    val text: TextView
) : ButtonPresenter(activity, R.id.sos_button, 0) {

    override fun setText(s: String?) {
        this.text.text = s
    }

    override fun setValue(v: Any?) {
        setText(v as String?)
    }
}
