// Stands in for dagger.internal.DoubleCheck (machine name w30.b_2): b(provider) is
// DoubleCheck.provider, a provider that builds its value once and then returns that one.
package w30;

public final class b_2 {
    private b_2() {
    }

    public static <T> f_2<T> b(f_2<T> provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        javax.inject.Provider<T> once = dagger.internal.DoubleCheck.provider(provider);
        return once::get;
    }
}
