/*
 * Toggles the heatmap on the main screen. setCallback stores the consumer and attaches a guarded
 * click handler built from this binding and 27. refresh mirrors the checked state as the view's
 * activated state, and setVisible also shows or hides the activity's button view. Clicks do
 * nothing until setCallback has run.
 */
package app.driver.ui4

import android.view.View
import app.driver.orders.ActionConsumer
import app.ui.widgets.CheckableBinding
import app.ui4.ClickGuard
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import java.util.function.Consumer

class ShowHeatmapButton internal constructor(private val activity: DriverMainActivity) : CheckableBinding(activity, R.id.main_show_heatmap_button) {

    override fun setCallback(callback: Consumer<Boolean>) {
        listener = callback
        (activity.mainShowHeatmapButton.value as View).setOnClickListener(ClickGuard(ActionConsumer(this, 27)))
    }

    override fun refresh() {
        view.isActivated = checked
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        (activity.mainShowHeatmapButton.value as View).setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

}
