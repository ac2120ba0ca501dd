package controls;

import java.util.function.Consumer;

import maps.MapObject;

/**
 * A map view as its binder (app.binding.MapPresenterBase) drives it: whether it is active, the
 * objects it shows, and the listeners it reports object events and readiness to.
 */
public interface MapControl {
    /** PropertySetter 0: the binder's active flag. */
    void setActive(Boolean active);

    /** Shows the object (a pending item is shown once a view is attached). */
    void show(MapObject object);

    /** Each object event goes to the listener (the binder's camera relay); null removes it. */
    void setObjectListener(Consumer<MapObject> listener);

    /** Runs once the map is ready; null removes it. */
    void setReadyCallback(Runnable callback);
}
