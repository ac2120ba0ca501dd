package app.map3;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A map layer's handler of one of its camera controller's event streams (MapLayer subscribes one
 * per stream, told apart by kind): 0 the camera started moving (a Boolean, true when the driver's
 * gesture moved it: the layer stops framing, mode 1), 1 the camera came to rest (the shown framing
 * controls are brought up to date), 2 the driver zoomed (the layer keeps framing but no longer
 * changes the zoom until it is refreshed), 3 the my-location button was tapped (the layer refreshes:
 * its next mode, un-paused, framed again), 4 the button was held (the camera fits everything the
 * layer frames). What each stream carries is assumed: nothing in the tree pushes to them yet.
 */
public final class MapLayerEventHandler implements Consumer<Object> {

    public final MapLayer layer;
    public final int kind;

    public MapLayerEventHandler(MapLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public final void accept(Object event) {
        MapLayer layer = this.layer;
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(event) && layer.mode != 1) {
                    layer.setMode(1);
                }
                return;
            case 1:
                layer.updateTrafficState();
                return;
            case 2:
                if (layer.mode != 1) {
                    layer.paused = true;
                }
                return;
            case 3:
                layer.refresh();
                return;
            default:
                layer.zoomToFit();
        }
    }
}
