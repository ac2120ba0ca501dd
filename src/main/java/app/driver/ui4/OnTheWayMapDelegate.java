/*
 * Adapts the activity's paymentLabel button to the StringValue interface by forwarding click,
 * enable and visibility calls to the ToolbarLeftButton it holds. No state is kept here, and
 * paymentLabel.getValue() is read again on each call.
 */
package app.driver.ui4;

import ui.value.StringValue;
import app.ui.widgets.ToolbarLeftButton;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class OnTheWayMapDelegate extends StringValue {
    public final DriverOnTheWayActivity activity;

    public OnTheWayMapDelegate(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    @Override // ui.value.StringValue
    public final void setOnClick(Runnable runnable) {
        ((ToolbarLeftButton) this.activity.paymentLabel.getValue()).setOnClick(runnable);
    }

    /**
     * Only the button holds the enabled state, so the last value set there is the only record of
     * it.
     */
    @Override // ui.value.StringValue
    public final void setEnabled(boolean z) {
        ((ToolbarLeftButton) this.activity.paymentLabel.getValue()).setEnabled(z);
    }

    @Override // ui.value.StringValue
    public final void setVisible(boolean z) {
        ((ToolbarLeftButton) this.activity.paymentLabel.getValue()).setVisible(z);
    }
}
