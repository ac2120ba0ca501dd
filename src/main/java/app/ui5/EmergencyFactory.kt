/*
 * Builds one emergency screen binding by index. Index 0 is the done button, 1 the main number
 * holder, 2 the seconds text and 3 the progress bar. Any other index gives the second number.
 */
package app.ui5

import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.EmergencyActivity

// Creates the view binding chosen by index.
class EmergencyFactory(
    val activity: EmergencyActivity,
    val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextValueView(activity, R.id.emergency_done)
        // A dedicated holder is used here so the main number text goes to the inner TextView, not
        // to its container.
        1 -> EmergencyMainNumberHolder(activity)
        2 -> TextViewPresenter(activity, R.id.emergency_seconds)
        3 -> ProgressBarBinding(activity, R.id.emergency_progress)
        else -> TextValueView(activity, R.id.emergency_second_number)
    }
}
