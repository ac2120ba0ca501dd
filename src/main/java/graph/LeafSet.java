package graph;

import app.model3.Location;

import java.util.HashSet;
import java.util.LinkedList;

/**
 * Set of the current leaf vertices. Plain add and remove throw, so that every change goes through
 * the methods that notify listeners.
 */
public final class LeafSet extends HashSet<Vertex> {

    public final LocationGraph tree;

    public LeafSet(LocationGraph tree) {
        super();
        this.tree = tree;
    }

    @Override
    public final boolean add(Vertex vertex) {
        throw new RuntimeException(
                "Use addLeaf() method"
        );
    }

    /**
     * Adds a child in place of its live parent, and fires onLeafChange(false) only when the set
     * grows from exactly one leaf to more.
     */
    public final void addLeaf2(Vertex vertex) {
        // remember previous size
        int prevSize = size();

        // remove parent
        super.remove(vertex.getLiveParent());

        // add child
        super.add(vertex);

        // get next size
        int nextSize = size();

        // check size and call listener
        if (nextSize > prevSize) {
            if (prevSize == 1) {
                // a single leaf has become several
                if (nextSize > 1) {

                    for (Listener listener : tree.listeners) {
                        listener.onLeafChange(false, null);
                    }

                }
            }
        }
    }

    /**
     * Removes a leaf and, when exactly one leaf remains, reports the unflushed chain from the root
     * down to that leaf.
     */
    public final void removeLeaf2(Vertex vertex) {
        // remove the vertex from the leaves
        boolean modified = super.remove(vertex);

        // just return if vertex has not been removed
        if (!modified) {
            // Removing a vertex that is not a leaf changes nothing and notifies no one.
            return;
        }

        // check size and call listener
        if (size() == 1) {

            // build the chain of unflushed vertices from the remaining leaf up to the root
            Vertex leaf = this.tree.leafSet.iterator().next();
            LinkedList<Location> leafChain = new LinkedList<>();
            LocationGraph tree = this.tree;

            Location location;
            // Stops at the virtual root, a removed parent or the first flushed vertex; addFirst
            // keeps root-to-leaf order.
            while ((leaf != null) && (leaf != (VirtualRootVertex) tree.root) && (!leaf.flushed)) {
                location = leaf.location;
                leafChain.addFirst(location);
                leaf = leaf.getLiveParent();
            }

            // notify listeners after building the leaf chain
            for (Listener listener : tree.listeners) {
                listener.onLeafChange(true, leafChain);
            }

        }
    }

    @Override
    public final boolean remove(Object object) {
        throw new RuntimeException(
                "Use removeLeaf() method"
        );
    }

}
