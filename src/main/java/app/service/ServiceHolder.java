package app.service;

/**
 * The session services the app module's cache controller holds (app.cache.CacheController's
 * {@code holder}): app.binding3.SessionFeed reads the current session's id from
 * {@code core.events.stream}.
 */
public final class ServiceHolder {
    public final ServiceCore core;

    public ServiceHolder(ServiceCore core) {
        this.core = core;
    }
}
