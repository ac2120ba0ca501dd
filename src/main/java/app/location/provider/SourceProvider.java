package app.location.provider;

import app.location.source.LocationSourceFactory;

import javax.inject.Provider;

/**
 * A provider kind class over a location factory. Kind 11 (SupportContactsPresenter's location
 * chain): the factory's source, created on each get().
 */
public final class SourceProvider implements Provider<Object> {
    public final LocationSourceFactory factory;
    public final int kind;

    public SourceProvider(LocationSourceFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 11:
                return factory.create();
            default:
                throw new IllegalStateException("SourceProvider kind " + kind);
        }
    }
}
