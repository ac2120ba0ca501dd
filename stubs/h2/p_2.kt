// Stands in for Compose runtime's snapshots.SnapshotStateList under its machine name h2.p_2 (the list of
// interactions Compose material's DefaultButtonElevation keeps with mutableStateListOf; app.coroutines.
// DispatchSuspendLambda kind 17 collects the interaction source into it through d20.b_2 kind 13). Hands on to the
// served compose-runtime class.
package h2

typealias p_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
