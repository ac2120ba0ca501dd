// Stands in for Glide's FactoryPools.Factory under a machine name (z8.d_2): b() = create, a new pooled object
// (app.ui.base.ThemeColors' engine-job pool factory builds an e8.p_2 job from its zv.a_2 factory's parts).
package z8;

public interface d_2<T> {
    T b();
}
