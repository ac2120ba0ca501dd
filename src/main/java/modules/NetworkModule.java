package modules;

/**
 * The repositories' network module (RideProcessor hands one of kind 17 to the RepositoryComponent).
 * A module holds nothing else: the kind is the one the processor builds it with.
 */
public final class NetworkModule {
    public final int kind;

    public NetworkModule(int kind) {
        this.kind = kind;
    }
}
