package builders;

/**
 * The WidgetComponent's builder module (RideProcessor builds one of kind 20).
 * A module holds nothing else: the kind is the one the processor builds it with.
 */
public final class BuilderModule {
    public final int kind;

    public BuilderModule(int kind) {
        this.kind = kind;
    }
}
