/*
 * Binds the main-number container as a TextValueView but writes text into the TextView inside it.
 */
package app.ui5

import android.widget.LinearLayout
import android.widget.TextView
import app.ui.widgets.TextValueView
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.EmergencyActivity

class EmergencyMainNumberHolder(activity: EmergencyActivity) :
    TextValueView(activity, R.id.emergency_main_number_container) {
    override fun setText(text: String?) {
        mainNumber.text = text
    }

    /**
     * Values are cast to String?, so a non-string value throws ClassCastException, while null
     * empties the text.
     */
    override fun setValue(value: Any?) {
        setText(value as String?)
    }

    /**
     * The container view must be a LinearLayout, or this cast throws when the holder is built.
     */
    private val mainNumber: TextView = (view as LinearLayout)
        .findViewById(R.id.emergency_main_number)
}
