package qc;

/**
 * A merged holder under a machine name: {@code b} the object an instance holds, {@code kind} which
 * role. DriverMainPresenter builds kind 6 over its account info holder (a cb.i_2) and reads b.
 */
public final class p2_2 {
    public final Object b;
    public final int kind;

    public p2_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
