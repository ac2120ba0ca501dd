package layers;

import java.util.LinkedHashSet;

/** The layers a bucket holds, each once, in the order they were added. */
public class LayerSet {
    private final LinkedHashSet<MapLayer> layers = new LinkedHashSet<>();

    public boolean add(MapLayer layer) {
        return layers.add(layer);
    }

    public boolean remove(MapLayer layer) {
        return layers.remove(layer);
    }

    public boolean contains(MapLayer layer) {
        return layers.contains(layer);
    }

    public boolean isEmpty() {
        return layers.isEmpty();
    }
}
