/*
 * Wraps a button's text view, picking the button and its inner TextView in the constructor and
 * recording a mode for the variant. The numeric constructor handles modes 2, 3 and a default. The
 * SelectAddressActivity constructor sets mode 0, and the container constructor sets mode 4.
 * setValue casts its value to String? and routes it through setText, and every mode writes the
 * same textView, so the mode only changes the lookup done at construction.
 */
package app.ui5

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.widgets.TextValueView
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity

class ButtonTextHolder: TextValueView
{
    val textView: TextView
    val mode: Int

    // Any mode other than 2 or 3, including 1, binds the top-up card button. For example, mode 3
    // binds the payment-with-code action button and its text.
    constructor(activity: Activity, mode: Int): super(activity, when (mode) {
        2 -> R.id.add_card_country_button
        3 -> R.id.payment_with_code_action_button
        else -> R.id.top_up_by_card_choose_card_button
    }, 0)
    {
        this.mode = mode

        textView = when (mode)
        {
            2 -> (view as ViewGroup).findViewById(R.id.edit_flag_text)
            3 -> view.findViewById(R.id.payment_with_code_action_button_text)
            else -> view.findViewById(R.id.top_up_by_card_card_number)
        }
    }

    constructor(activity: SelectAddressActivity): super(activity, R.id.map_cell_item_container, 0) {
        mode = 0
        // The text view is looked up on the whole activity, not inside the bound container.
        textView = activity.findViewById(R.id.map_cell_item_text)
    }

    constructor(container: ViewGroup): super(container, R.id.edit_flag_button) {
        mode = 4
        textView = view.findViewById<View>(R.id.edit_flag_text) as TextView
    }

    override fun setText(text: String?)
    {
        when (mode)
        {
            0 -> textView.text = text
            1 -> textView.text = text
            2 -> textView.text = text
            3 -> textView.text = text
            else -> textView.text = text
        }
    }

    // A value that is not a String or null throws ClassCastException at the cast.
    override fun setValue(value: Any?)
    {
        when (mode)
        {
            0 -> setText(value as String?)
            1 -> setText(value as String?)
            2 -> setText(value as String?)
            3 -> setText(value as String?)
            else -> setText(value as String?)
        }
    }
}
