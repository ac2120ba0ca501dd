package app.icons;

/**
 * A set of icons; app.factory.ProviderFactory kind 11 hands out the shared default set. No caller
 * reads a member of it (assumed: a plain object with one shared default).
 */
public final class IconSet {
    public static final IconSet defaultSet = new IconSet();
}
