/*
 * Prunes one vertex of a LocationGraph after a delay: the constructor hands the task to the
 * graph's router with a 60000 ms delay, and run() drops competing fork chains, removes the vertex
 * and, if it was never flushed, reports its location to each listener through onFlushed. Chains
 * come from tree.groupForks over the leaf set and are ranked by tree.sortForks.
 */
package graph;

import app.model3.Location;
import routing.Router;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public final class PruneTask implements Runnable {

    public final LocationGraph tree;
    public final Vertex vertex;

    /**
     * Set first in run(), so it is true even when run() returns early.
     */
    public boolean executed;

    public PruneTask(LocationGraph tree, Vertex vertex) {
        this.tree = tree;
        this.vertex = vertex;
        ((Router) tree.router).postDelayed(this, 60000L);
    }

    @Override
    public final void run() {
        executed = true;

        Vertex vertex = this.vertex;
        // parent of the vertex, only if it has not been removed
        Vertex parent = vertex.getLiveParent();

        LocationGraph tree = this.tree;
        LeafSet leafSet = tree.leafSet;
        Vertex tip = tree.tip;

        // the parent is the tip and it has several forks
        if ((parent == tip) && (tip.forkCount > 1) && (!tip.removed)) {
            // Reached only when the live parent is the tip, the tip has more than one fork and is
            // not removed; if this vertex does not head the top-ranked chain, its own chain is
            // dropped and the task stops.
            ArrayList<LinkedList<Vertex>> forks = tree.groupForks(leafSet, true);
            LinkedList<Vertex> sortedVertices = tree.sortForks(forks, false);
            Vertex top = sortedVertices.getFirst();

            // remove chain
            if (!top.equals(vertex)) {
                for (LinkedList<Vertex> vertices : forks) {
                    if (vertices.getFirst().equals(vertex)) {
                        for (Vertex vertexToRemove : vertices) {
                            tree.removeVertex(vertexToRemove);
                        }
                    }
                }
                return;
            }

            // remove other chains
            for (LinkedList<Vertex> vertices : forks) {
                // This vertex heads the top chain, so every other chain is dropped and run() goes
                // on.
                if (!vertices.getFirst().equals(vertex)) {
                    for (Vertex vertexToRemove : vertices) {
                        tree.removeVertex(vertexToRemove);
                    }
                }
            }

        }

        if (vertex.forkCount > 1) {
            ArrayList<LinkedList<Vertex>> forks = tree.groupForks(leafSet, true);
            LinkedList<Vertex> sortedVertices = tree.sortForks(forks, false);
            // Second entry of the ranking; get(1) throws IndexOutOfBoundsException if fewer than
            // two vertices come back, and each chain compared below needs two elements too.
            Vertex next = sortedVertices.get(1);

            for (LinkedList<Vertex> vertices : forks) {
                if (next.equals(vertices.get(1))) {
                    continue;
                }
                for (Vertex vertexToRemove : vertices) {
                    // Skipped here so the vertex is removed once, after this loop.
                    if (vertex.equals(vertexToRemove)) {
                        // will be removed later
                        continue;
                    }
                    tree.removeVertex(vertexToRemove);
                }
            }
        }

        // remove the vertex itself
        tree.removeVertex(vertex);

        if (vertex.flushed) {
            return;
        }

        // Listeners are told before flushed is set, so a vertex is reported at most once per run.
        Location[] array = new Location[]{vertex.location};
        ArrayList<Location> toFlush = new ArrayList<>(Arrays.asList(array));

        for (Listener listener : tree.listeners) {
            listener.onFlushed(toFlush);
        }
        vertex.flushed = true;
    }

}
