package modules;

/**
 * The secondary Binding's view module (RideProcessor builds one of kind 17).
 * A module holds nothing else: the kind is the one the processor builds it with.
 */
public final class ViewModule {
    public final int kind;

    public ViewModule(int kind) {
        this.kind = kind;
    }
}
