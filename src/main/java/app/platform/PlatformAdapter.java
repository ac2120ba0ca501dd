package app.platform;

import app.service.ServiceHandle;

/**
 * Maps each update of a stream to the work its service does with it (app.di2.ComponentFactory
 * mode 0 flat-maps the holder's queue through it, kind 5).
 */
public final class PlatformAdapter implements io.reactivex.rxjava3.functions.Function<Object, io.reactivex.rxjava3.core.CompletableSource> {
    public final ServiceHandle service;
    public final int kind;

    public PlatformAdapter(ServiceHandle service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public io.reactivex.rxjava3.core.CompletableSource apply(Object update) {
        return service.handle(update);
    }
}
