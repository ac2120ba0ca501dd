package handlers;

/**
 * The WidgetComponent's handler module (RideProcessor builds one of kind 20).
 * A module holds nothing else: the kind is the one the processor builds it with.
 */
public final class HandlerModule {
    public final int kind;

    public HandlerModule(int kind) {
        this.kind = kind;
    }
}
