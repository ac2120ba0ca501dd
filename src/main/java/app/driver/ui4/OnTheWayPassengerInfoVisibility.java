/*
 * Presenter for the on-the-way passenger-info container whose visibility changes go through
 * ViewAnimations.animateVisibility, together with the activity's isStarted flag and ETA value.
 */
package app.driver.ui4;

import app.imagehelper.ViewAnimations;
import app.ui.widgets.BaseViewPresenter;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class OnTheWayPassengerInfoVisibility extends BaseViewPresenter {
    public final DriverOnTheWayActivity activity;

    public OnTheWayPassengerInfoVisibility(DriverOnTheWayActivity driverOnTheWayActivity) {
        // The super constructor binds this.view to the passenger-info container, the same view
        // that setVisible hands to the animation helper.
        super(driverOnTheWayActivity, R.id.driver_on_the_way_passenger_info_container);
        this.activity = driverOnTheWayActivity;
    }

    @Override // app.ui.binding.Callback
    public final void setVisible(boolean z) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        ViewAnimations.animateVisibility(this.view, z, driverOnTheWayActivity.isStarted, DriverOnTheWayActivity.getEtaValue(driverOnTheWayActivity));
    }
}
