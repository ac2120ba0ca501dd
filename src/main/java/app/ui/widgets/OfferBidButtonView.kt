/*
 * A button whose text and visibility are copied to a second view, offer_bid_text, when the layout
 * has one.
 */
package app.ui.widgets

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.movi.taxi.partner.R

class OfferBidButtonView(activity: Activity) : TextValueView(activity, R.id.offer_bid_button, 0) {

    /**
     * May be null or not a TextView: text is copied only to a TextView, while visibility applies
     * to any view.
     */
    val bidTextView: View? = activity.findViewById(R.id.offer_bid_text)

    override fun setText(value: String?) {
        super.setText(value)
        if (bidTextView is TextView) {
            bidTextView.text = value
        }
    }

    override fun setValue(value: Any?) {
        // Values other than String or null throw ClassCastException.
        setText(value as String?)
    }

    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        bidTextView?.visibility = if (value) View.VISIBLE else View.GONE
    }
}
