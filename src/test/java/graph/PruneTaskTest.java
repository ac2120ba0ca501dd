/*
 * Builds a location graph by hand with two vertices hanging off its root, runs a PruneTask against
 * one of them, and checks both the leaf set and what a listener heard. The listener keeps only the
 * paths passed to onLeafChange while its boolean flag is true. The size of the reported list
 * therefore counts how many such paths the prune announced.
 */
package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import app.model3.Location;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The location tree keeps, when two fixes fork from the same point, the chain that jumps least:
 * pruning the losing fork leaves one leaf and reports the surviving chain to the listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class PruneTaskTest {

    @Test
    public void pruningDropsTheForkThatJumpsFarthest() {
        // The graph is built with a null argument, and the test touches only its root, leaf set
        // and listener list.
        LocationGraph graph = new LocationGraph(null);
        List<AbstractList> reported = new ArrayList<>();
        graph.listeners.add(new Listener() {
            @Override
            public void onAdded(Location location) {
            }

            @Override
            public void onPruned(AbstractList<Vertex> pruned) {
            }

            @Override
            public void onLeafChange(boolean pathInvisible, AbstractList<Location> invisiblePath) {
                if (pathInvisible) {
                    reported.add(invisiblePath);
                }
            }

            @Override
            public void onFlushed(ArrayList<Location> toFlush) {
            }
        });
        Location near = new Location(52.0, 13.0, 1000L);
        Location outlier = new Location(52.5, 13.5, 1000L);
        // Both vertices share the root as parent and the same timestamp, and differ only in their
        // third argument, 5 against 5000; the test expects the 5000 one to be removed.
        Vertex steady = new Vertex(near, graph.root, 5.0F);
        Vertex jump = new Vertex(outlier, graph.root, 5000.0F);
        graph.leafSet.addLeaf2(steady);
        graph.leafSet.addLeaf2(jump);

        // run() is invoked directly on the test thread rather than handed to an executor.
        new PruneTask(graph, jump).run();

        assertTrue(jump.removed);
        assertFalse(steady.removed);
        assertEquals(1, graph.leafSet.size());
        assertTrue(graph.leafSet.contains(steady));
        // Exactly one path is reported, and its first element is the surviving vertex's Location,
        // not the Vertex itself.
        assertEquals(1, reported.size());
        assertEquals(near, reported.get(0).get(0));
    }
}
