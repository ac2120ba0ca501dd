/*
 * Adapts the credit cards empty-state placeholder to the value and dismissible view interfaces.
 * Enabled and visible state go to a presenter wrapping the placeholder, and values go to its text
 * view.
 */
package app.ui5

import android.widget.TextView
import app.ui.widgets.BaseViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import app.ui.views.Dismissible
import app.ui.views.ValueView

class CreditCardsEmptyPlaceholderView(activity: CreditCardsActivity) : ValueView, Dismissible {
	private val placeholder = BaseViewPresenter(activity, R.id.cards_empty_placeholder)

	private val text: TextView = activity.findViewById(R.id.cards_empty_placeholder_text)

	override fun setEnabled(enable: Boolean) {
		placeholder.setEnabled(enable)
	}

	/**
	 * The value must be a String or null; any other type makes the cast throw.
	 */
	override fun setValue(value: Any?) {
		text.setText(value as String?)
	}

	override fun setVisible(visible: Boolean) {
		placeholder.setVisible(visible)
	}
}
