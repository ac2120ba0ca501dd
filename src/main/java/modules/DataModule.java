package modules;

/**
 * The repositories' data module (RideProcessor hands one of kind 17 to the RepositoryComponent).
 * A module holds nothing else: the kind is the one the processor builds it with.
 */
public final class DataModule {
    public final int kind;

    public DataModule(int kind) {
        this.kind = kind;
    }
}
