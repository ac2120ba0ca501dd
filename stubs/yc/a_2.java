// Stands in for TFLite in Play services' initialization options under a machine name (yc.a_2; not served): a = the
// options' native handle handed to the initializer (assumed: a long handle, 0 for the defaults).
package yc;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }
}
