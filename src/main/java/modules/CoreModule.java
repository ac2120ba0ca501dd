package modules;

/**
 * The processor's core module (RideProcessor: kind 21 for the primary Binding, kind 17 for the RepositoryComponent).
 * A module holds nothing else: the kind is the one the processor builds it with.
 */
public final class CoreModule {
    public final int kind;

    public CoreModule(int kind) {
        this.kind = kind;
    }
}
