// Stands in for Compose runtime's snapshots.SnapshotIdSet under its machine name h2.k: the set of snapshot
// ids a new snapshot is told are invalid (app.core.DispatchFunction kind 10 is Compose's empty
// (invalid) -> Unit block; app.ui.compose.CallbackWrapper kind 2 passes one to the block that takes a
// new snapshot). Hands on to the served SnapshotIdSet: g(id) = set(id), a new set with id added.
package h2;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public class k {
    public final SnapshotIdSet ids;

    public k(SnapshotIdSet ids) {
        this.ids = ids;
    }

    public k g(int id) {
        return new k(ids.set(id));
    }
}
