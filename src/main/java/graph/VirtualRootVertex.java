/*
 * Root vertex with no location and no parent, so its construction changes no fork count. It
 * rejects getInitialSuddenness2 and, when removed with more than one fork, logs an error but still
 * removes itself.
 */
package graph;

import app.logging.Logger2;

public final class VirtualRootVertex extends Vertex {

    public final Logger2 log = Logger2.forClass(VirtualRootVertex.class);

    public VirtualRootVertex() {
        super(null, null, 0F);
    }

    @Override
    public final float getInitialSuddenness2() {
        throw new RuntimeException("Do not invoke getInitialSuddenness() for VirtualRootVertex");
    }

    @Override
    public final void remove() {
        if (forkCount > 1) {
            log.error(new Exception("Removing virtual vertex when fork count >1 "));
        }
        super.remove();
    }

    @Override
    public final String toString() {
        return "VirtualRootVertex-" + super.toString();
    }

}
