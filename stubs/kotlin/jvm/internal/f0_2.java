// Stands in for the Kotlin runtime's Ref.IntRef under its shrunk name (androidx.lifecycle.b_2 kinds 4 and 6:
// the counters an interaction collector shares with the coroutine that starts it, each made at 0). The
// library's class is final, so this is a plain holder of the same shape, as d0_2 is for Ref.BooleanRef.
package kotlin.jvm.internal;

public final class f0_2 {
    public int a;

    public f0_2(int a) {
        this.a = a;
    }
}
