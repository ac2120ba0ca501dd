package annotation.loader;

/**
 * The loaded answer of a DNS-over-HTTPS endpoint's request chain (app.booking2.StateMapper kind 1's
 * result, flat-mapped into app.factory2.ChainedTask kind 3), which ChainedTask hands to its three
 * app.booking2.DataSupplier steps as their source (DataSupplier names it SourceHolder: one type
 * under two names). No reader uses a member of it yet: TaskDispatcher's kinds 13/15/28, which take
 * it, are not written.
 */
public interface LoaderResult {
}
