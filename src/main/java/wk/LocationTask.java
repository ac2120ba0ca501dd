package wk;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.handlers.MessageBus;
import app.logging.Logger2;
import app.model3.Location;

/**
 * The device location as app.ui.model.DeferredTask hands it on: kind 0 posts the best known
 * location ({@link #currentLocation}, else {@link #lastKnownLocation}) to the server on
 * {@link #messageBus}; the other kind ends a pending request ({@link #active} cleared) and
 * delivers the location to the jobs waiting for one ({@link #handleJobHelper}), which it then
 * clears. Nothing in the code builds one: whoever tracks the location sets the fields.
 */
public final class LocationTask {
    public final Logger2 logger = Logger2.forClass(LocationTask.class);
    /** The latest fix of the running location request; null while there is none. */
    public Location currentLocation;
    /** The platform's last known location, the fallback when no current fix exists. */
    public Location lastKnownLocation;
    /** The session the location is posted on. */
    public MessageBus messageBus;
    /** True while a location request is under way. */
    public boolean active;
    /** The jobs waiting for a location (each a Consumer of it), delivered in the order added. */
    public ArrayList handleJobHelper = new ArrayList();

    /**
     * Gives each waiting job the best known location (the current fix, else the last known one;
     * null when neither exists). Assumed: the callers show only DeferredTask's call.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void deliver(ArrayList jobs) {
        if (jobs == null) {
            return;
        }
        Location location = currentLocation != null ? currentLocation : lastKnownLocation;
        for (Object job : new ArrayList(jobs)) {
            ((Consumer) job).accept(location);
        }
    }
}
