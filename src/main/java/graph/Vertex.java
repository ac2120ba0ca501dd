/*
 * Tree node that links to its parent and counts its children in forkCount. Constructing a vertex
 * adds one to its parent's count, and remove() takes it back, marks the vertex removed and drops
 * the parent link.
 */
package graph;

import app.model3.Location;

public class Vertex {

    public final Location location;
    public final float initialSuddenness;
    public Vertex parent;
    public int forkCount;
    public boolean flushed;
    public boolean removed;

    public Vertex(Location location, Vertex parent, float initialSuddenness) {
        this.location = location;
        this.parent = parent;
        this.initialSuddenness = initialSuddenness;
        // Overridable call from the constructor: a subclass override runs before the subclass
        // constructor body.
        addFork();
    }

    public float getInitialSuddenness2() {
        return initialSuddenness;
    }

    public void addFork() {
        // increase fork counter in parent
        Vertex parent = this.parent;
        if (parent != null) {
            parent.forkCount++;
        }
    }

    public void releaseFork() {
        // decrease fork counter in parent
        Vertex parent = this.parent;
        if (parent != null) {
            parent.forkCount--;
        }
    }

    /**
     * releaseFork reads this.parent, so it must run before the link is cleared or the parent's
     * count never drops.
     */
    public void remove() {
        removed = true;
        // it is removed from parent,
        // therefore parent is released
        releaseFork();
        // no more reference to parent
        parent = null;
    }

    // parent, unless it has been removed
    public final Vertex getLiveParent() {
        Vertex parent = this.parent;
        // A removed parent counts as none: after the parent's remove(), this returns null though
        // the field still points to it.
        return ((parent == null) || (parent.removed)) ? (null) : (parent);
    }

    @Override
    public String toString() {
        return "Vertex{" +
                "location=" + location +
                ", initialSuddenness=" + initialSuddenness +
                ", parent=" + parent +
                ", forkCount=" + forkCount +
                ", flushed=" + flushed +
                ", removed=" + removed +
                '}';
    }
}
