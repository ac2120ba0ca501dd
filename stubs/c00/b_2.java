// Stands in for a Play services internal holder under a machine name (c00.b_2): b = the object it holds, which
// EmailRequest's zza hands to je.e_2.
package c00;

public final class b_2 {
    public final Object b;

    public b_2(Object b) {
        this.b = b;
    }
}
