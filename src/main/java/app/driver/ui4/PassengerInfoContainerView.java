/*
 * Presents the passenger info container of the on-the-way screen by its view id, and animates its
 * visibility changes instead of toggling them directly.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.ui.widgets.BaseViewPresenter;
import app.imagehelper.ViewAnimations;

public final class PassengerInfoContainerView extends BaseViewPresenter {
    public final DriverOnTheWayActivity activity;

    public PassengerInfoContainerView(DriverOnTheWayActivity driverOnTheWayActivity) {
        super(driverOnTheWayActivity, R.id.driver_on_the_way_passenger_info_container_linked);
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setVisible(boolean z) {
        // The started flag and ETA value are read from the activity at each call, so the animation
        // reflects the current screen state.
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        ViewAnimations.animateVisibility(this.view, z, driverOnTheWayActivity.isStarted, DriverOnTheWayActivity.getEtaValue(driverOnTheWayActivity));
    }
}
