// Compose runtime's Snapshot as SnapshotOps.current() hands it out (see SnapshotOps): readObserver() is the
// snapshot's read observer.
package snapshot;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotRef {
    public final Snapshot snapshot;

    public SnapshotRef(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Function1<Object, Unit> readObserver() {
        return snapshot.getReadObserver();
    }
}
