/*
 * Binds the traffic toggle of the on-the-way screen, routing taps through a ClickGuard-wrapped
 * action consumer and showing the checked state as the view's activated state.
 */
package app.driver.ui4

import app.driver.orders.ActionConsumer
import android.view.View
import app.ui4.ClickGuard
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import java.util.function.Consumer
import app.ui.widgets.CheckableBinding

class TrafficButtonView(val activity: DriverOnTheWayActivity) : CheckableBinding(activity, R.id.driver_on_the_way_traffic) {
    override fun setCallback(callback: Consumer<Boolean>?) {
        listener = callback
        // Each call sets a new click listener on the button, replacing the previous one, while the
        // callback itself is kept in listener.
        activity.findViewById<View>(R.id.driver_on_the_way_traffic)
            .setOnClickListener(ClickGuard(ActionConsumer(this, 29)))
    }

    override fun refresh() {
        view.isActivated = checked
    }
}
