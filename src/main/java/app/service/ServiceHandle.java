package app.service;

/**
 * The platform service that app.di2.ComponentFactory mode 0 reads from the module and hands to
 * app.platform.PlatformAdapter: it takes each update of the holder's queue and returns the work
 * that applies it.
 */
public interface ServiceHandle {
    io.reactivex.rxjava3.core.CompletableSource handle(Object update);
}
