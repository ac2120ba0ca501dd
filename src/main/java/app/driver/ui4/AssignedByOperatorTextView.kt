/*
 * Shows the "assigned by operator" text on the driver on-the-way screen and animates the
 * surrounding container in step with the text's own visibility.
 */
package app.driver.ui4

import android.view.View
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import app.imagehelper.ViewAnimations
import app.ui.widgets.TextViewPresenter

class AssignedByOperatorTextView(val activity: DriverOnTheWayActivity, val container: View?) : TextViewPresenter(activity, R.id.driver_on_the_way_assigned_by_operator_text, 0) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // The container is animated only after the base class has updated the text, using the
        // activity's started state and its ETA value.
        ViewAnimations.animateVisibility(container, visible, activity.isStarted, DriverOnTheWayActivity.getEtaValue(activity))
    }
}
