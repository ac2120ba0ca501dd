package app.lazy;

import app.init.Initializer;

import j60.n_2;
import j60.x_2;

/**
 * One shared lazy value for the whole process, built by Initializer(3) on first use.
 */
public abstract class SharedLazy {
    public static final x_2 lazyValue = n_2.b(new Initializer(3));
}
