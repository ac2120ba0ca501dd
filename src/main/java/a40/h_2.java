// A merged lambda class of the app (machine name a40.h_2): b the captured object, a the kind.
// Kind 27: the Compose Animations that gives every dimension the same float spec b
// (app.core5.ScopedHolder's one-spec constructor).
package a40;

import d1.p_2;
import d1.w_2;

public final class h_2 implements p_2 {
    public final Object b;
    public final int a;

    public h_2(Object captured, int kind) {
        this.b = captured;
        this.a = kind;
    }

    @Override
    public w_2 get(int index) {
        if (a != 27) {
            throw new IllegalStateException("a40.h_2 kind " + a + " is not known");
        }
        return (w_2) b;
    }
}
