package app.host;

import app.base.BaseResolver;

/**
 * Common type for the resolvers that HostRouter picks by address scheme.
 */
public abstract class HostResolver extends BaseResolver {
}
