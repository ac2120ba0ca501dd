// Compose runtime's Snapshot.readObserver (internal to Kotlin callers) as the call
// dispatch.TaggedDelegate.schedulePrefetch makes, read through snapshots.SnapshotRegistry.
package snapshots

import androidx.compose.runtime.snapshots.Snapshot

fun Snapshot.readObserver(): ((Any) -> Unit)? = SnapshotRegistry.readObserverOf(this)
