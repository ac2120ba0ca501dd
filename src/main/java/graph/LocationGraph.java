package graph;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;

import androidx.datastore.preferences.protobuf.k1_2;

import app.analytics.Analytics;
import app.core4.GeoMath;
import app.driver.core.LooperHandler;
import app.model3.Location;
import routing.Router;

/**
 * The tree of raw locations that the location matcher grows (RideProcessor.onLocation adds each
 * point under the leaf it can be reached from): it starts as the virtual root alone, the only leaf
 * and the only queued vertex. Competing chains (forks) hang below the tip; each vertex is pruned a
 * minute after it was added (PruneTask), keeping only the chain that jumps least.
 */
public final class LocationGraph {

    /**
     * The fastest plausible movement between two fixes, in metres per second (assumed: 70 m/s,
     * about 250 km/h); a point further from a vertex than this allows, beyond both fixes'
     * accuracy, cannot follow it.
     */
    public static final float MAX_SPEED = 70.0F;

    public final Analytics analytics;
    /** Runs the prune tasks (main looper, as the processor's location callbacks). */
    public final Router router = new LooperHandler(Looper.getMainLooper());
    public final VirtualRootVertex root = new VirtualRootVertex();
    public final LeafSet leafSet = new LeafSet(this);
    /** The vertices in the order they were added, the root first. */
    public final LinkedList<Vertex> queue = new LinkedList<>();
    public final LinkedList<Listener> listeners = new LinkedList<>();
    /** Each vertex's pending prune task, dropped when the vertex goes. */
    public final HashMap<Vertex, PruneTask> pruneTasks = new HashMap<>();
    /** The vertex the forks hang from: the root (the chains below it compete when they prune). */
    public Vertex tip = root;
    /** The vertex last reported to the listeners as the matched position; none at first. */
    public Vertex current;

    public LocationGraph(Analytics analytics) {
        this.analytics = analytics;
        queue.add(root);
        leafSet.addLeaf2(root);
    }

    /**
     * Whether point can follow vertex: always from the root (it has no position); otherwise the
     * distance between them, less both fixes' accuracy, must be coverable at MAX_SPEED in the time
     * between them (at least one second).
     */
    public final boolean isReachable(Vertex vertex, Location point) {
        Location from = vertex.location;
        if (from == null) {
            return true;
        }
        float distance = GeoMath.distanceBetween(from, point) - from.accuracy - point.accuracy;
        if (distance <= 0.0F) {
            return true;
        }
        long millis = (from.time != null && point.time != null) ? point.time - from.time : 0L;
        float seconds = Math.max(millis / 1000.0F, 1.0F);
        return distance <= MAX_SPEED * seconds;
    }

    /**
     * The vertices that point can follow when no leaf can: from each leaf upwards, the first
     * ancestor that reaches it (each chain's walk stops at stopAt or at a pruned parent); the root
     * only when no other vertex does. visited and into may be null (fresh ones are used).
     */
    public final Collection<Vertex> findCandidates(Location point, Collection<Vertex> leaves, Vertex stopAt,
                                                   Set<Vertex> visited, Collection<Vertex> into) {
        Set<Vertex> seen = visited != null ? visited : new HashSet<>();
        Collection<Vertex> candidates = into != null ? into : new LinkedHashSet<>();
        boolean reachedRoot = false;
        for (Vertex leaf : leaves) {
            for (Vertex vertex = leaf.getLiveParent(); vertex != null && vertex != stopAt; vertex = vertex.getLiveParent()) {
                if (vertex == root) {
                    reachedRoot = true;
                    break;
                }
                if (!seen.add(vertex)) {
                    break;
                }
                if (isReachable(vertex, point)) {
                    candidates.add(vertex);
                    break;
                }
            }
        }
        // The root (no position, no chain of its own) is a candidate only when nothing else is.
        if (candidates.isEmpty() && reachedRoot) {
            candidates.add(root);
        }
        return candidates;
    }

    /**
     * One chain per vertex given, in top-down order and ending at that vertex: from just below the
     * tip (fromTip) or from just below the point where the given vertices' chains part (the
     * deepest vertex they share). A chain never holds the root.
     */
    public final ArrayList<LinkedList<Vertex>> groupForks(Collection<Vertex> leaves, boolean fromTip) {
        ArrayList<LinkedList<Vertex>> chains = new ArrayList<>();
        for (Vertex leaf : leaves) {
            LinkedList<Vertex> chain = new LinkedList<>();
            for (Vertex vertex = leaf; vertex != null && vertex != root && vertex != tip; vertex = vertex.getLiveParent()) {
                chain.addFirst(vertex);
            }
            chains.add(chain);
        }
        if (!fromTip && chains.size() > 1) {
            // Drops the head the chains all share, so each starts where it parts from the others.
            while (true) {
                Vertex head = null;
                boolean shared = true;
                for (LinkedList<Vertex> chain : chains) {
                    if (chain.size() < 2) {
                        shared = false;
                        break;
                    }
                    if (head == null) {
                        head = chain.getFirst();
                    } else if (head != chain.getFirst()) {
                        shared = false;
                        break;
                    }
                }
                if (!shared) {
                    break;
                }
                for (LinkedList<Vertex> chain : chains) {
                    chain.removeFirst();
                }
            }
        }
        return chains;
    }

    /**
     * The chain that jumps least (the lowest k1_2.p cost, as RideProcessor compares them); between
     * chains of equal cost the longer one wins when preferLonger, else the first. Empty when no
     * chain is given.
     */
    public final LinkedList<Vertex> sortForks(ArrayList<LinkedList<Vertex>> chains, boolean preferLonger) {
        LinkedList<Vertex> best = null;
        double bestCost = 0.0;
        for (LinkedList<Vertex> chain : chains) {
            if (chain.isEmpty()) {
                continue;
            }
            double cost = k1_2.p(chain);
            if (best == null || cost < bestCost
                    || (cost == bestCost && preferLonger && chain.size() > best.size())) {
                best = chain;
                bestCost = cost;
            }
        }
        return best != null ? best : new LinkedList<>();
    }

    /**
     * Takes vertex out of the tree: out of the queue and the leaves, its prune task cancelled; a
     * live parent left without forks becomes a leaf again, and the current vertex is forgotten.
     */
    public final void removeVertex(Vertex vertex) {
        Vertex parent = vertex.getLiveParent();
        vertex.remove();
        queue.remove(vertex);
        leafSet.removeLeaf2(vertex);
        PruneTask task = pruneTasks.remove(vertex);
        if (task != null && !task.executed) {
            router.removeCallbacks(task);
        }
        if (current == vertex) {
            current = null;
        }
        if (parent != null && parent.forkCount == 0 && !leafSet.contains(parent)) {
            leafSet.addLeaf2(parent);
        }
    }
}
