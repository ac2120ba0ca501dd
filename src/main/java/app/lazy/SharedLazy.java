package app.lazy;

import app.init.Initializer;

import j60.n_2;
import kotlin.Lazy;

/**
 * One shared lazy value for the whole process, built by Initializer(3) on first use.
 */
public abstract class SharedLazy {
    public static final Lazy lazyValue = n_2.b(new Initializer(3));
}
