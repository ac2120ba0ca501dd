/*
 * Binds the SOS button and writes values into its inner sos_button_text view instead of the button
 * itself.
 */
package app.driver.ui4

import android.widget.TextView
import app.ui.widgets.TextValueView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverMainActivity

class SosButton internal constructor(activity: DriverMainActivity) : TextValueView(activity, R.id.sos_button, 0) {

    private val textView: TextView = view.findViewById(R.id.sos_button_text)

    /**
     * A null value clears the text, while a value that is not a CharSequence fails the cast.
     */
    override fun setValue(value: Any?) {
        textView.text = value as CharSequence?
    }

}
