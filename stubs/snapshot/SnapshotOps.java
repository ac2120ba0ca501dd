// Stands in for Compose runtime's Snapshot.withoutReadObservation, inlined and under the renamer's names
// (app.ui3.ConfigLambda kind 7: the current thread's snapshot, its read observer, then made current without
// read observation and restored): current() = Snapshot.currentThreadSnapshot (wrapped, so its
// readObserver() reads as a call), makeCurrent = makeCurrentNonObservable, restore = restoreNonObservable.
// Hands on to runtime 1.7.8 (its @PublishedApi members, public to Java).
package snapshot;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotOps {
    private SnapshotOps() {
    }

    /** The current thread's snapshot, or null when none is entered. */
    public static SnapshotRef current() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new SnapshotRef(snapshot);
    }

    /** Makes a non-observable snapshot current over previous; returns it. */
    public static Snapshot makeCurrent(SnapshotRef previous) {
        return Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.snapshot);
    }

    /** Restores previous as current after makeCurrent, with its read observer. */
    public static void restore(SnapshotRef previous, Snapshot nonObservable, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, nonObservable, observer);
    }
}
