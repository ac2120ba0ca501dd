/*
 * An ArrayAdapter for the spinner's item views that recolors the text with the spinner's
 * emptyTextColor when highlightedValue is the spinner's emptyText.
 */
package app.ui.dialog2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.widget.MultiSpinner

internal class HighlightSpinnerAdapter(
		val highlightedValue: String,
		val spinner: MultiSpinner,
		context: Context,
		objects: Array<String>
) : ArrayAdapter<String>(context, R.layout.spinner_item, objects) {

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view = super.getView(position, convertView, parent)
		// === compares references, so an equal but distinct string does not match. The check
		// ignores position, so either every view is recolored or none is.
		if(highlightedValue === spinner.emptyText) {
			val text = view as TextView
			text.setTextColor(spinner.emptyTextColor)
		}
		return view
	}
}
