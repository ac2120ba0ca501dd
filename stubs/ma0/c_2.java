// Stands in for kotlinx-serialization-json's array pool limits under their machine name (ma0.c_2);
// the library's are internal. a = the most chars the shared pool (ma0.d_2.c) holds; the value is
// assumed (no caller shows it).
package ma0;

public final class c_2 {
    public static final int a = 16384;

    private c_2() {
    }
}
