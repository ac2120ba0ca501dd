// Stands in for dagger.internal.DoubleCheck.lazy under a renamed name (factory.LazyFactory.create; factory is
// dagger.internal renamed, as factory.ContextHolder): a Lazy whose value the provider builds on the first get().
// Returned as the v30.a_2 (dagger.Lazy) that TaggedLambda kind 15 reads (ComponentFactory kind 4's registry).
package factory;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> v30.a_2<T> create(w30.f_2<T> provider) {
        dagger.Lazy<T> lazy = dagger.internal.DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
