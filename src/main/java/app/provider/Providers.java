/*
 * Keeps one shared ProviderFactory with id 0, whose get() returns false.
 */
package app.provider;

public abstract class Providers {
    public static final ProviderFactory factory = new ProviderFactory(0);
}
