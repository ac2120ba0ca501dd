package cache;

/**
 * The cache of the processor's core component (CoreComponent.cacheProvider; RideProcessor wraps it
 * in a data.CacheReader). No caller reads a member of it.
 */
public interface Cache {
}
