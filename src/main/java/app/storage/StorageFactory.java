package app.storage;

/**
 * Builds a component's storage (app.inject.AppComponent's storageProvider, kind 3) from the
 * router's storage source, the session content holder and the defaults store: a {@link Storage}
 * whose presence is the source's product and whose state is the defaults store (assumed: no reader
 * of the product shows its members beyond Storage's own).
 */
public final class StorageFactory implements w30.f_2<Storage> {
    public final int kind;
    public final w30.f_2 source;
    public final w30.f_2 content;
    public final w30.f_2 defaults;

    public StorageFactory(int kind, w30.f_2 source, w30.f_2 content, w30.f_2 defaults) {
        this.kind = kind;
        this.source = source;
        this.content = content;
        this.defaults = defaults;
    }

    @Override
    public Storage get() {
        Storage storage = new Storage();
        storage.presence = source.get();
        storage.state = defaults.get();
        return storage;
    }
}
