package requests;

import app.api.GeocodeRequest;
import app.driver.core.MultiFunction;
import app.driver.router.DriverServiceActor;
import app.model3.Point2;
import geocoding.Resolver;

/**
 * The server geocoder (RideProcessor builds it over the driver's session and hands it to
 * geocoding.GeocodeSettings): a point goes to the server as a GeocodeRequest (665) with the session's
 * locale (the profile's geocode locale, else the device's, as the search requests send it); the
 * GeocodeResponse's address is the answer, none an empty result (MultiFunction kind 18).
 */
public final class RequestHandler implements Resolver {
    public final DriverServiceActor session;

    public RequestHandler(DriverServiceActor session) {
        this.session = session;
    }

    @Override
    public d50.h_2 geocode(Point2 point) {
        GeocodeRequest request = new GeocodeRequest();
        request.point = point;
        request.locale = session.authState.current().toTag();
        return e0.d_2.B(new o50.r_2(session.geocode(request), new MultiFunction(18), 0));
    }
}
