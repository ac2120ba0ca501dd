package app.driver.ui;

import app.ui.events.WorkingRadiusEvent;
import map.RadiusOverlay;

public final class RadiusConsumer implements g50.f_2 {
    public final int mode;
    public final GeofenceScreen presenter;

    public RadiusConsumer(GeofenceScreen presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
        case 0: {
            // The new radius goes to the overlay first, then the circle is redrawn, and the value
            // is reported to the view last.
            Long radius = (Long) value;

            GeofenceScreen screen = this.presenter;
            RadiusOverlay overlay = screen.disposables2;
            overlay.radius = radius;
            overlay.updateCircle();
            overlay.refresh(true, true);
            screen.sendEvent(WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE, radius);
            return;
        }
        case 1: {
            Boolean enabled = (Boolean) value;

            this.presenter.sendEvent(WorkingRadiusEvent.ENABLE_WORKING_RADIUS_INCREASING, enabled);
            return;
        }
        default: {
            Boolean enabled = (Boolean) value;

            this.presenter.sendEvent(WorkingRadiusEvent.ENABLE_WORKING_RADIUS_DECREASING, enabled);
            return;
        }
        }
    }
}
