/*
 * Vertex whose fork hooks are no-ops, so constructing or removing one leaves its parent's
 * forkCount unchanged.
 */
package graph;

import app.model3.Location;

public final class LeafVertex extends Vertex {

    public LeafVertex(Location location, Vertex parent, float initialSuddenness) {
        super(location, parent, initialSuddenness);
    }

    @Override
    public final void releaseFork() {
        // do nothing
    }

    @Override
    public final void addFork() {
        // do nothing
    }


}
