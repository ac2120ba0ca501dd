/*
 * Forwards click, enabled and visibility calls to the on-the-way screen's message button, taken
 * each time from the activity's lazy photoView field. The first of these calls to run creates the
 * button, and the later ones reach the same instance.
 */
package app.driver.ui4;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.ui.widgets.ToolbarLeftButton;
import ui.value.StringValue;
import kotlin.Lazy;

public final class MessageViewProxy extends StringValue {
    public final DriverOnTheWayActivity activity;

    public MessageViewProxy(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    /**
     * The runnable is handed on as is; replacing it depends on how the button stores it.
     */
    @Override
    public final void setOnClick(Runnable runnable) {
        ((ToolbarLeftButton) ((Lazy) this.activity.photoView).getValue()).setOnClick(runnable);
    }

    @Override
    public final void setEnabled(boolean z) {
        ((ToolbarLeftButton) ((Lazy) this.activity.photoView).getValue()).setEnabled(z);
    }

    @Override
    public final void setVisible(boolean z) {
        ((ToolbarLeftButton) ((Lazy) this.activity.photoView).getValue()).setVisible(z);
    }
}
