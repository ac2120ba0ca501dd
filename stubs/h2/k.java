// Stands in for Compose runtime's snapshots.Snapshot under its machine name h2.k (the first commit shows none of
// its members). A type only: app.core.DispatchFunction kind 10 takes one and does nothing with it, and
// app.ui.compose.CallbackWrapper kind 2 passes one on.
package h2;

public class k {
}
