package hooks;

import layers.LayerSet;
import layers.MapLayer;

/**
 * A bucket of pending layers, as app.platform.DispatchHolder routes change requests to three of them:
 * enqueue adds the layer to the bucket's set, target, which the holder reads for membership and emptiness.
 */
public class LayerBucket {
    public final LayerSet target = new LayerSet();
    /** The number DispatchHolder's kind 7 builds each bucket with (2); kept, not read here. */
    public final int kind;

    public LayerBucket(int kind) {
        this.kind = kind;
    }

    public void enqueue(MapLayer layer) {
        target.add(layer);
    }
}
