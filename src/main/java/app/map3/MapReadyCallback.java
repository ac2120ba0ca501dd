package app.map3;

import app.screen2.BaseScreenFragment;

/**
 * A map layer's wait for its screen's map (MapLayer.setListener hands it to the LayerCallback, which
 * passes it to the map fragment's runWhenReady). Once the fragment's host is ready the fragment itself
 * is the layer's renderer (the overlays' attach(Object) and CameraController's setValue receive it):
 * it is attached to every overlay through the layer's holder; a callback that setListener has
 * replaced since is flagged cancelled and does nothing.
 */
public final class MapReadyCallback {

    public final MapLayer layer;
    public boolean cancelled;

    public MapReadyCallback(MapLayer layer) {
        this.layer = layer;
    }

    public void accept(BaseScreenFragment fragment) {
        if (this.cancelled) {
            return;
        }
        this.layer.pendingTask = fragment;
        // detach(pendingTask) in MapLayer.setListener(null) undoes this.
        this.layer.config.attach(fragment);
    }
}
