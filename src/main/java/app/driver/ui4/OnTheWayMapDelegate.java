package app.driver.ui4;

import app.ui.binding.Callback;
import app.ui.widgets.ToolbarLeftButton;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

/**
 * Binds a generic callback to the toolbar button held in the activity's paymentLabel. Each call
 * fetches that value and casts it to ToolbarLeftButton, so it must hold one.
 */
public final class OnTheWayMapDelegate extends Callback {
    public final DriverOnTheWayActivity activity;

    public OnTheWayMapDelegate(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    @Override // app.ui.binding.Callback
    public final void setOnClick(Runnable runnable) {
        ((ToolbarLeftButton) this.activity.paymentLabel.getValue()).setOnClick(runnable);
    }

    @Override // app.ui.binding.Callback
    public final void setEnabled(boolean z) {
        ((ToolbarLeftButton) this.activity.paymentLabel.getValue()).setEnabled(z);
    }

    @Override // app.ui.binding.Callback
    public final void setVisible(boolean z) {
        ((ToolbarLeftButton) this.activity.paymentLabel.getValue()).setVisible(z);
    }
}
