package layers;

/**
 * One layer of a layer tree, as app.platform.DispatchHolder's routing reads it: a layer with a parent
 * is a child layer, one without is a root.
 */
public class MapLayer {
    public MapLayer parent;

    public MapLayer(MapLayer parent) {
        this.parent = parent;
    }
}
