package protocol;

import java.util.function.Supplier;

/**
 * The processor's startup hook: RideProcessor installs one as it is built, over the supplier of its
 * platform helper (app.logging.ServiceSupplier kind 10: the session's router and the platform
 * settings). The latest installed hook is {@link #current}; no reader of it is shown.
 */
public final class StartupHook {
    /** The hook the latest processor installed; null before any. */
    public static volatile StartupHook current;

    public final Supplier supplier;

    public StartupHook(Supplier supplier) {
        this.supplier = supplier;
        current = this;
    }
}
