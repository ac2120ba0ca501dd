/*
 * Receives the MapReadyCallback that MapLayer.setListener creates for it.
 */
package app.map3;

public interface LayerCallback {

    void onAttached(MapReadyCallback callback);
}
