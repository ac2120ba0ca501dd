package app.common;

/**
 * What app.binding3.SessionContext carries as its settings: app.di.SingletonFactory kind 8 builds
 * it over the root module's account-manager product (ModuleProvider kind 11), and
 * app.di2.ComponentFactory's default mode hands it to SessionContext. StateMapper mode 0 reads
 * {@link #lookup} as its point lookup; kept untyped, as that reader casts it.
 */
public final class SettingsBundle {
    public final Object lookup;

    public SettingsBundle(Object lookup) {
        this.lookup = lookup;
    }
}
