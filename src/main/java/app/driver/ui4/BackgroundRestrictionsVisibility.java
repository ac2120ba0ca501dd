/*
 * Visibility handle for one lazily held view of the background-restrictions activity: it acts only
 * on visibility and ignores enable requests.
 */
package app.driver.ui4;

import android.view.View;

import app.ui.views.Dismissible;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;

public final class BackgroundRestrictionsVisibility implements Dismissible {
    public final DriverBackgroundRestrictionsActivity activity;

    public BackgroundRestrictionsVisibility(DriverBackgroundRestrictionsActivity driverBackgroundRestrictionsActivity) {
        this.activity = driverBackgroundRestrictionsActivity;
    }

    @Override // app.ui.state.Dismissible
    public final void setEnabled(boolean z) {
    }

    /**
     * False gives INVISIBLE (4) rather than GONE, so the view keeps its layout space, and true
     * gives VISIBLE (0); the view is read from lazyDependency4 on each call.
     */
    @Override // app.ui.state.Dismissible
    public final void setVisible(boolean z) {
        ((View) this.activity.lazyDependency4.getValue()).setVisibility(z ? 0 : 4);
    }
}
