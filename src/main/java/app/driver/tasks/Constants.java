/*
 * Holds one shared ProviderFactory created with the argument 28.
 */
package app.driver.tasks;

import app.provider.ProviderFactory;

public abstract class Constants {
    public static final ProviderFactory SHARED_INSTANCE = new ProviderFactory(28);
}
