// Stands in for kotlinx-serialization-json's char array pool, typed under this machine name
// (androidx.datastore.preferences.protobuf.j_2) where app.coroutines.tasks.DbCallback returns a char
// buffer to it. The library's pool is internal, so nothing can hand on to it: a = the chars pooled so
// far, b = the pooled buffers; callers lock on the pool while they read and update both.
package androidx.datastore.preferences.protobuf;

public final class j_2 {
    public int a;

    public final kotlin.collections.ArrayDeque<char[]> b = new kotlin.collections.ArrayDeque<>();
}
