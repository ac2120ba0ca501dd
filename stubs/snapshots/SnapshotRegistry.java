// Stands in for Compose runtime's non-observable snapshot entry (Snapshot.Companion's
// currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable: the body of
// Snapshot.withoutReadObservation, published for inlining and callable by name only from Java), as
// dispatch.TaggedDelegate.schedulePrefetch reads the list state without observation. Hands on to
// the served runtime.
package snapshots;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotRegistry {
    private SnapshotRegistry() {
    }

    /** The snapshot of the current thread, null outside any snapshot. */
    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** The snapshot's read observer (the runtime keeps it internal to Kotlin callers). */
    public static Function1<Object, Unit> readObserverOf(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    /** Enters a non-observable child of the snapshot; returns it for restore. */
    public static Snapshot enter(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Leaves the non-observable snapshot, giving the previous one back its read observer. */
    public static void restore(Snapshot snapshot, Snapshot nonObservable, Function1<Object, Unit> readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, nonObservable, readObserver);
    }
}
