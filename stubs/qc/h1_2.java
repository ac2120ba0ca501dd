// Stands in for small library classes merged under one machine name (qc.h1_2): b = the object an instance
// works on, kind = which one (kind 13: Compose's draw transform over a draw scope's context). The code only
// builds them and reads b.
package qc;

public final class h1_2 {
    public final Object b;
    public final int kind;

    public h1_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
