package deferred;

/**
 * A (lazy value, kind) callback as app.di.SingletonFactory kind 6 builds it: LazyCallback(lazy registry,
 * 21), the registry wrapped so that it is resolved only when asked (value()). No caller builds that kind
 * or reads the callback, so it holds the lazy value and kind only.
 */
public final class LazyCallback {
    public final dagger.Lazy<Object> lazy;
    public final int kind;

    public LazyCallback(dagger.Lazy<Object> lazy, int kind) {
        this.lazy = lazy;
        this.kind = kind;
    }

    /** The wrapped value, resolved on first use. */
    public Object value() {
        return lazy.get();
    }
}
