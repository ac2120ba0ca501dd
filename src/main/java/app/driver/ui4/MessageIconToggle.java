/*
 * Turns a boolean visibility call into an icon choice on the on-the-way screen's message button,
 * leaving the button itself shown.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.driver.core.EmptyImageSource;
import app.ui.widgets.ToolbarLeftButton;
import ui.value.ComponentStub;
import kotlin.Lazy;

public final class MessageIconToggle extends ComponentStub {
    public final DriverOnTheWayActivity activity;

    public MessageIconToggle(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    /**
     * True shows the unread-message icon and false the plain one; the button is read from the
     * activity's lazy photoView field, which creates it on first access.
     */
    @Override
    public final void setVisible(boolean z) {
        ((ToolbarLeftButton) ((Lazy) this.activity.photoView).getValue()).setImage(new EmptyImageSource(z ? R.drawable.ic_message_unread : R.drawable.ic_message));
    }
}
