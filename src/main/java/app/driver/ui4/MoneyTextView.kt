/*
 * Shows the trip money text, colors it by action style, and on a visibility change toggles a
 * separate money container instead of the text view itself.
 */
package app.driver.ui4

import android.view.View
import android.widget.TextView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import viewbinding.Action
import app.theme.ThemeColors
import app.ui.widgets.ContextTextViewPresenter

class MoneyTextView(c: DriverOnTheWayActivity, m: View?) : ContextTextViewPresenter(c, R.id.driver_on_the_way_money) {
    val moneyView: View?

    init {
        moneyView = m
    }

    /**
     * ERROR turns the text the theme's negative accent, and any other action uses the technical
     * content color, both read from the current theme on each call.
     */
    override fun handleAction(style: Action) {
            val textView = view as TextView
            val context = textView.getContext()
            val themeColors = ThemeColors.lock.getColors(context)
            textView.setTextColor(
                if (style == Action.ERROR)
                    themeColors.accentNegative.color
                else
                 themeColors.technicalContent.color)

    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE; the change goes to moneyView, which must be non-null
     * here or the !! throws.
     */
    override fun setVisible(visible: Boolean) {
        val visibility: Int
        if (visible) visibility = 0
        else
            visibility = 8

            moneyView!!.setVisibility(visibility)
    }
}
