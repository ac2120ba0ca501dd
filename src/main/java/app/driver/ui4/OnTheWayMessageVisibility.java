/*
 * Presenter for the on-the-way message container: setVisible passes the container view, the target
 * state, the activity's isStarted flag and its ETA value to ViewAnimations.animateVisibility.
 */
package app.driver.ui4;

import app.imagehelper.ViewAnimations;
import app.ui.widgets.BaseViewPresenter;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class OnTheWayMessageVisibility extends BaseViewPresenter {
    public final DriverOnTheWayActivity activity;

    public OnTheWayMessageVisibility(DriverOnTheWayActivity driverOnTheWayActivity) {
        // The super constructor binds this.view to the message container id, which setVisible
        // later animates.
        super(driverOnTheWayActivity, R.id.driver_on_the_way_message_container);
        this.activity = driverOnTheWayActivity;
    }

    @Override // app.ui.binding.Callback
    public final void setVisible(boolean z) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        ViewAnimations.animateVisibility(this.view, z, driverOnTheWayActivity.isStarted, DriverOnTheWayActivity.getEtaValue(driverOnTheWayActivity));
    }
}
