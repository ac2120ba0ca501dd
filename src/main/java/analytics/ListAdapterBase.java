package analytics;

/**
 * The DI module that app.di3.AppComponent is built with: its providers are app.di.SingletonFactory
 * 22-24 (24 checks the module's type, as widgets' ItemAdapter) and provision.ValueSupplier 12/13,
 * so it has no members of its own.
 */
public final class ListAdapterBase {
}
