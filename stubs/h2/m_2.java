// Stands in for Compose runtime's snapshots.SnapshotKt globals under the machine name h2.m_2, as
// app.core.DispatchFunction kind 9 uses them: c = the snapshot lock, i = the registered global write
// observers, each called with the written state object; d = the open snapshots' ids (openSnapshots, empty
// at start), which app.ui.compose.CallbackWrapper kind 2 adds a new snapshot's id to under c.
package h2;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    public static final Object c = new Object();

    public static final List<Function1<Object, Object>> i = new ArrayList<>();

    public static k d = new k(SnapshotIdSet.Companion.getEMPTY());

    private m_2() {
    }
}
