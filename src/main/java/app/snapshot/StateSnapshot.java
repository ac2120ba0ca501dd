package app.snapshot;

import app.snapshot.model.SnapshotItem;

/**
 * A snapshot of the app's state items, published on the shared {@link #updates} subject (its
 * latest value kept for late subscribers). ServiceLifecycleTask kind 2 creates one with no items
 * and publishes it, synchronized on the subject, so listeners start from a blank state.
 */
public final class StateSnapshot {
    /** The shared subject the snapshots are published on; publishers synchronize on it. */
    public static final d60.b_2 updates = d60.b_2.D();

    /** The snapshot's items; null until a publisher sets them. */
    public SnapshotItem[] items;

    /** A new snapshot, its items not yet set. */
    public static StateSnapshot create() {
        return new StateSnapshot();
    }
}
