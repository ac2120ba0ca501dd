// Stands in for a Play services internal class under a machine name (je.e_2): what EmailRequest's and
// TypeSwitchAdapter's zza providers give, built from a je.h_2 and the object a c00.b_2 holds.
package je;

public final class e_2 {
    public final h_2 a;
    public final Object b;

    public e_2(h_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
