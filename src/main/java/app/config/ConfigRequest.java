package app.config;

import java.util.ArrayList;
import java.util.Optional;

import app.driver.offer.IncomingOfferFragment;
import app.model3.Location;
import app.model3.Place;
import app.model3.Waypoint;

import io.reactivex.rxjava3.functions.Function;

/**
 * The incoming offer screen's arrive-route start (app.driver.offer.OfferEventHandler kind 7): given
 * the data manager's latest record (an Optional of its current value), the places the route goes
 * through before the offer's own stops (norleria.ScreenStateHolder's Combiner 8 puts the offer's
 * stops after them): the driver's position (a waypoint at the pair's location), then, while the
 * driver still has a drop-off to reach (the record's current value, the current order's drop-off
 * waypoint, as watchState's record is read by kind 1), that drop-off. Emitted once as a Single.
 * The pickup place of the pair is kept for the screen (the offer's stops begin with the pickup).
 * Which record and order: assumed from the pipeline's readers.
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
        ArrayList stops = new ArrayList();
        Waypoint start = new Waypoint();
        start.location = location;
        stops.add(start);
        if (current.isPresent()) {
            stops.add((Waypoint) current.get());
        }
        return d50.u_2.f(stops);
    }
}
