package modules;

/**
 * The common base of the network request scheme's wiring modules (app.booking2.NetworkModule and
 * its RequestConfig). No caller reads a member of it, so it declares none (assumed).
 */
public abstract class BaseModule {
}
