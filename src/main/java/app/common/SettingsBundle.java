package app.common;

/**
 * What app.binding3.SessionContext carries as its settings: app.di.SingletonFactory kind 8 builds
 * it over the root module's account-manager product (ModuleProvider kind 11), and
 * app.di2.ComponentFactory's default mode hands it to SessionContext. StateMapper mode 0 reads
 * {@link #lookup} as its point lookup; kept untyped, as that reader casts it.
 */
public final class SettingsBundle {
    public final Object lookup;

    /**
     * The driver's default address once it has been geocoded, null before (SupportContactsPresenter's
     * support e-mail uses it as it is and otherwise loads the address through
     * app.dispatch2.DispatchingSupplier kind 8 over the same SessionContext). Who stores it is not
     * shown (assumed: the geocoded address is kept here), so it stays null until set.
     */
    public app.model3.Address2 defaultAddress;

    public SettingsBundle(Object lookup) {
        this.lookup = lookup;
    }
}
