/*
 * Binds the main traffic button to a checked state. Clicks go through a click guard to an action
 * consumer built on this binding, and refresh shows the state as the view's activated flag.
 */
package app.driver.ui4

import app.driver.orders.ActionConsumer
import android.view.View
import app.ui4.ClickGuard
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import java.util.function.Consumer
import app.ui.widgets.CheckableBinding

class MainTrafficButtonHolder(
    val activity: DriverMainActivity
) : CheckableBinding(activity, R.id.main_traffic_button) {

    override fun setCallback(c: Consumer<Boolean>) {
        listener = c
        activity.findViewById<View>(R.id.main_traffic_button)
            .setOnClickListener(ClickGuard(ActionConsumer(this, 28)))
    }

    override fun refresh() {
        view.isActivated = checked
    }
}
