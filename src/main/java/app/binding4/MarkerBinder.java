package app.binding4;

import java.util.HashMap;
import java.util.Map;

import subjects.Dispatcher;

/**
 * The binder of a map's markers: each object event (ConsumerDispatcher 0) goes out on eventSubject
 * as an (object, event) pair; ValueMapper pairs it with the state kept in objects under the object's
 * id and marks the binder subscribed once the events are subscribed to.
 */
public final class MarkerBinder {
    public final Dispatcher eventSubject = new Dispatcher();
    public final Map<String, Object> objects = new HashMap<>();
    public boolean subscribed;
}
