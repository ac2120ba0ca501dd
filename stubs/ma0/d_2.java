// Stands in for kotlinx-serialization-json's shared char array pool object under its machine name
// (ma0.d_2); the library's pool is internal. c = the one shared pool (app.coroutines.tasks.DbCallback
// returns its char buffers to it).
package ma0;

public final class d_2 {
    public static final androidx.datastore.preferences.protobuf.j_2 c = new androidx.datastore.preferences.protobuf.j_2();

    private d_2() {
    }
}
