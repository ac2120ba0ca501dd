package app.dispatch3;

/**
 * A fresh helper per call of app.factory.ProviderFactory kind 6. No caller reads a member of it
 * (assumed: a plain object).
 */
public final class DispatchHelper {
}
