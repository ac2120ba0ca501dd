package app.config;

import java.util.ArrayList;
import java.util.Optional;

import app.core4.GeoMath;
import app.driver.offer.IncomingOfferFragment;
import app.model3.Location;
import app.model3.Place;
import app.model3.Waypoint;

import io.reactivex.rxjava3.functions.Function;

/**
 * The incoming offer screen's arrive-route start (app.driver.offer.OfferEventHandler kind 7): given
 * the data manager's latest record (an Optional of its current value), the places the route goes
 * through, as the route planner (norleria.ScreenStateHolder, RuleApplier 19) reads them: app.model3
 * Places, each a point and a place id. The driver's position (the pair's location), then, while the
 * driver still has a drop-off to reach (the record's current value, the current order's drop-off
 * waypoint, as watchState's record is read by kind 1), that drop-off, then the offer's pickup (the
 * pair's place). Emitted once as a Single. Which record and order: assumed from the pipeline's
 * readers.
 */
public final class ConfigRequest implements Function<Optional, d50.u_2> {
    public final IncomingOfferFragment presenter;
    public final Location location;
    public final Place place;

    public ConfigRequest(IncomingOfferFragment presenter, Location location, Place place) {
        this.presenter = presenter;
        this.location = location;
        this.place = place;
    }

    @Override
    public d50.u_2 apply(Optional current) {
        ArrayList<Place> places = new ArrayList<>();
        Place start = new Place();
        start.point = GeoMath.toPoint(location);
        places.add(start);
        if (current.isPresent()) {
            Waypoint dropOff = (Waypoint) current.get();
            Place stop = new Place();
            stop.point = GeoMath.toPoint(dropOff.location);
            stop.placeId = dropOff.address != null ? dropOff.address.placeId : null;
            places.add(stop);
        }
        places.add(place);
        return d50.u_2.f(places);
    }
}
