// Stands in for Compose runtime's StateObjectImpl under its machine name (h2.x_2; internal in the served
// runtime 1.7.8): a snapshot state object that records which kinds of reader read it. A type alias handing
// on to the served class; f(kind) = isReadIn(ReaderKind(kind)) is aa0's extension (aa0.z_2's apply
// observers pass only states read by their reader kind: 1 composition, 4 snapshot flow).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h2

internal typealias x_2 = androidx.compose.runtime.snapshots.StateObjectImpl
