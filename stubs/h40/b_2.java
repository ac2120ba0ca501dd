// Stands in for PerfMark's static trace markers (machine name h40.b_2; the tracing library is not in the
// offline repository): a/b/c mark task start, link and end; with tracing off, as here, they record nothing.
package h40;

public final class b_2 {
    /** The traced task's handle (PerfMark's TaskCloseable.INSTANCE). */
    public static final a_2 a = a_2.INSTANCE;

    private b_2() {
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}
