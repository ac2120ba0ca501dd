// Stands in for lifecycle-runtime's ReportFragment (machine name c1_2) as z_2 reads it: b is its
// companion object (a1_2), whose injectIfNeededIn z_2 calls as a1_2.b.
package androidx.lifecycle;

public final class c1_2 {
    public static final a1_2 b = new a1_2();

    private c1_2() {
    }
}
