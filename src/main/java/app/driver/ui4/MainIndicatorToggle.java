package app.driver.ui4;

import app.ui.views.Dismissible;
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;
import com.lanviren.taxi.driver.view.DriverMainActivity;

/**
 * Here visibility drives only the indicator on the menu button. setEnabled is a no-op.
 */
public final class MainIndicatorToggle implements Dismissible {
    public final DriverMainActivity activity;

    public MainIndicatorToggle(DriverMainActivity driverMainActivity) {
        this.activity = driverMainActivity;
    }

    @Override // app.ui.state.Dismissible
    public final void setEnabled(boolean z) {
    }

    @Override // app.ui.state.Dismissible
    public final void setVisible(boolean z) {
        // Reading NO_FLAGS has no effect. The next line needs lazyMenuButton to hold an
        // ImageViewWithIndicator.
        int noFlags = DriverMainActivity.NO_FLAGS;
        ((ImageViewWithIndicator) this.activity.lazyMenuButton.getValue()).setIndicatorEnabled(z);
    }
}
