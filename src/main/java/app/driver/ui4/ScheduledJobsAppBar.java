package app.driver.ui4;

import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;

/**
 * App bar subclass that keeps a reference to the scheduled jobs activity.
 */
public final class ScheduledJobsAppBar extends com.google.android.material.appbar.f_2 {
    public final DriverScheduledJobsActivity activity;

    public ScheduledJobsAppBar(DriverScheduledJobsActivity driverScheduledJobsActivity) {
        this.activity = driverScheduledJobsActivity;
    }

    /** The app bar is dragged only while the jobs list shows (ScheduledJobsListWrapper.setVisible). */
    @Override
    public final boolean canDrag(com.google.android.material.appbar.AppBarLayout appBarLayout) {
        return activity.listVisible;
    }
}
