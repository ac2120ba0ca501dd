/*
 * Routes each emitted Location to a PassengerRouteController, with mode choosing the action. Mode
 * 0 updates the passenger location, and any other mode moves the shared location marker and
 * redraws it.
 */
package app.driver.ui;

import app.map3.Marker;
import app.model3.Location;
import app.route2.PassengerRouteController;

public final class ForwardingConsumer implements g50.f_2 {
    public final int mode;
    public final PassengerRouteController presenter;

    public ForwardingConsumer(PassengerRouteController presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                this.presenter.updatePassengerLocation((Location) value);
                return;
            default:
                {
                    Location location = (Location) value;
                    PassengerRouteController presenter = this.presenter;
                    Marker marker = presenter.locationMarkers;
                    // The position is set before updateMarker so that the redraw uses the new
                    // location.
                    marker.setPosition(location);
                    presenter.updateMarker(marker);
                    return;
                }
        }
    }
}
