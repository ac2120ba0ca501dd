package app.base;

/**
 * Common base of the host-address resolvers and of the router that picks one by address scheme.
 */
public abstract class BaseResolver {
}
