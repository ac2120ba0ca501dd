package app.map3;

/**
 * Defers a map layer's work: MapLayer.post hands it the location permission request when
 * the layer's location client is offline, to run once the screen can ask.
 */
public interface ActionScheduler {
    void schedule(Runnable task);
}
