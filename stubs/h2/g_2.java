// Stands in for Compose runtime's snapshots.Snapshot under its machine name h2.g_2, as
// app.ui.compose.CallbackWrapper kind 2 reads the snapshot its block takes: g() = its id (Snapshot.getId).
package h2;

public interface g_2 {
    int g();
}
