// Stands in for Glide's Engine.EngineJobFactory under its machine name zv.a_2 (package-private in Glide
// 4.12): what app.ui.base.ThemeColors' pool factory (its create, b()) builds each e8.p_2 job from, in the
// job's order: a disk-cache, b source, c unlimited-source, d animation executor (GlideExecutor), e the engine as
// job listener, f as resource listener (e8.l), g the job pool (androidx.core.util.Pools.Pool).
package zv;

public final class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public Object g;

    public a_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
