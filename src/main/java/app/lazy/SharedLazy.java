package app.lazy;

import app.factory.ProviderFactory;

import j60.n_2;
import kotlin.Lazy;

/**
 * One shared lazy value for the whole process, built by ProviderFactory(3) on first use.
 */
public abstract class SharedLazy {
    public static final Lazy lazyValue = n_2.b(new ProviderFactory(3));
}
