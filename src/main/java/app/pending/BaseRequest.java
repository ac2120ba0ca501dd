/*
 * Abstract base exposing one shared ProviderFactory, built with 18, as DEFAULT_LIMIT.
 */
package app.pending;

import app.provider.ProviderFactory;

public abstract class BaseRequest {

    public static final ProviderFactory DEFAULT_LIMIT = new ProviderFactory(18);
}
