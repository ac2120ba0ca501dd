/*
 * Turns a boolean visibility call into an icon choice on the on-the-way screen's message button
 * rather than showing or hiding anything.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.driver.core.EmptyImageSource;
import app.ui.widgets.ToolbarLeftButton;
import ui.value.ComponentStub;
import kotlin.Lazy;

public final class DriverMessageIconToggle extends ComponentStub {
    public final DriverOnTheWayActivity activity;

    public DriverMessageIconToggle(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    /**
     * True picks the unread-message icon and false the plain one; the button comes from the
     * activity's lazy paymentLabel field, so the first call creates it.
     */
    @Override
    public final void setVisible(boolean z) {
        ((ToolbarLeftButton) ((Lazy) this.activity.paymentLabel).getValue()).setImage(new EmptyImageSource(z ? R.drawable.ic_message_unread : R.drawable.ic_message));
    }
}
