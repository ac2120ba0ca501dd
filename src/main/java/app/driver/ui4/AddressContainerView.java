/*
 * Presents the address container of the on-the-way screen by its view id, and shows or hides it
 * through an animation instead of switching visibility directly.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.ui.widgets.BaseViewPresenter;
import app.imagehelper.ViewAnimations;

public final class AddressContainerView extends BaseViewPresenter {
    public final DriverOnTheWayActivity activity;

    public AddressContainerView(DriverOnTheWayActivity driverOnTheWayActivity) {
        super(driverOnTheWayActivity, R.id.driver_on_the_way_address_container_linked);
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setVisible(boolean z) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        // The activity's started flag and ETA value are read at each call, so the animation uses
        // the screen state current at that moment.
        ViewAnimations.animateVisibility(this.view, z, driverOnTheWayActivity.isStarted, DriverOnTheWayActivity.getEtaValue(driverOnTheWayActivity));
    }
}
