package annotation.loader;

import net.welbedor.HostAddress;

/**
 * The loaded answer of a DNS-over-HTTPS endpoint's request chain (app.booking2.StateMapper kind 1's
 * result, flat-mapped into app.factory2.ChainedTask kind 3), which ChainedTask hands to its
 * app.steps.BuilderAction and its three app.booking2.DataSupplier steps as their source
 * (DataSupplier names it SourceHolder: one type under two names).
 */
public interface LoaderResult {
    /** The host address the request goes to (app.steps.BuilderAction kind 1 sets it on the builder). */
    HostAddress address();
}
