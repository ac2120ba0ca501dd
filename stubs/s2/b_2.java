// Stands in for Compose's CanvasDrawScope (machine name s2.b_2; Compose UI is not in the build): a holds its
// draw parameters (a density, b layout direction, c canvas, d size as Compose's packed Size).
package s2;

public final class b_2 {
    public static final class Params {
        public d4.c_2 a;
        public d4.l b = d4.l.Ltr;
        public q2.o_2 c;
        public long d;
    }

    public final Params a = new Params();
}
