/*
 * Presenter for the on-the-way taximeter container: each visibility change is passed, with the
 * activity's isStarted flag and ETA value, to ViewAnimations.animateVisibility.
 */
package app.driver.ui4;

import app.imagehelper.ViewAnimations;
import app.ui.widgets.BaseViewPresenter;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

public final class OnTheWayTaximeterVisibility extends BaseViewPresenter {
    public final DriverOnTheWayActivity activity;

    public OnTheWayTaximeterVisibility(DriverOnTheWayActivity driverOnTheWayActivity) {
        // Binds this.view to the taximeter container through the super constructor, ready for the
        // animated setVisible.
        super(driverOnTheWayActivity, R.id.driver_on_the_way_taximeter_container);
        this.activity = driverOnTheWayActivity;
    }

    @Override // app.ui.binding.Callback
    public final void setVisible(boolean z) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        ViewAnimations.animateVisibility(this.view, z, driverOnTheWayActivity.isStarted, DriverOnTheWayActivity.getEtaValue(driverOnTheWayActivity));
    }
}
