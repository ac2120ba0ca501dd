package app.flags;

/**
 * The app's feature flags. app.inject.ModuleProvider kind 18 hands out {@link #defaults}, and
 * DriverMainPresenter takes the root's featureFlagsProvider product as this type; no caller reads
 * a flag from it, so it holds none.
 */
public final class FeatureFlags {

    /** The one set of flags the app runs with. */
    public static final FeatureFlags defaults = new FeatureFlags();

    private FeatureFlags() {
    }
}
