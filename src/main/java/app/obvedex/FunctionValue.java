package app.obvedex;

/** A function: calling it resolves {@link #resolver} with the call's arguments. */
public final class FunctionValue extends Value {
    public final Resolver resolver;

    public FunctionValue(Resolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public String toString() {
        return Ops.toText(this);
    }
}
