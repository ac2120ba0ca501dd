package matching;

import graph.Listener;
import graph.LocationGraph;

/**
 * Matches raw locations against the location tree it holds (RideProcessor feeds each capture to
 * graph and reads the matched position from the tree's listeners). setListener makes listener the
 * one the matcher reports to, in place of the one set before.
 */
public final class LocationMatcher {

    public final LocationGraph graph;
    public Listener listener;

    public LocationMatcher(LocationGraph graph) {
        this.graph = graph;
    }

    public final void setListener(Listener listener) {
        if (this.listener != null) {
            graph.listeners.remove(this.listener);
        }
        this.listener = listener;
        if (listener != null) {
            graph.listeners.add(listener);
        }
    }
}
