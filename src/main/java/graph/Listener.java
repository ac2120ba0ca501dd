package graph;

import app.model3.Location;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Callbacks from the vertex tree; the tree calls each registered listener in turn.
 */
public interface Listener {

    void onAdded(Location location);

    void onPruned(AbstractList<Vertex> pruned);

    // true with the unflushed chain when a single leaf remains,
    // false when a single leaf has become several
    void onLeafChange(boolean pathInvisible, AbstractList<Location> invisiblePath);

    // locations of pruned vertices that had not been flushed yet
    void onFlushed(ArrayList<Location> toFlush);

}
